// Stand-in for a kotlin-reflect descriptor type (renamed ee.Annotations in this build; kotlin-reflect serves it only under
// other names). The tree uses it as a type only.
package ee;

public interface Annotations {
}
