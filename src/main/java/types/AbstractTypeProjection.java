/*
 * Gives type projections value equality, a hash and a text form. Two projections match when their
 * star flag, variance and type are all equal, and toString yields "*", the bare type when the
 * variance is invariant, or "variance type" otherwise.
 */
package types;

public abstract class AbstractTypeProjection implements TypeProjection {
    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof TypeProjection)) return false;
        
        TypeProjection projection = (TypeProjection) o;
        
        if (isStarProjection() != projection.isStarProjection()) return false;
        if (getVariance() != projection.getVariance()) return false;
        if (!getType().equals(projection.getType())) return false;
        
        return true;
    }
    
    @Override
    public int hashCode() {
        int result = getVariance().hashCode();
        // Special types add a fixed 19 to the hash and star projections add 17, whatever their
        // type.
        if (TypeUtils.isSpecialType(getType())) {
            result = 31 * result + 19;
        } else {
            result = 31 * result + (isStarProjection() ? 17 : getType().hashCode());
        }
        return result;
    }
    
    @Override
    public String toString() {
        if (isStarProjection()) return "*";
        if (getVariance() == Variance.INVARIANT) return getType().toString();
        return getVariance() + " " + getType();
    }
}
