// Stand-in for a kotlin-reflect descriptor type (renamed nc.Classifier in this build; kotlin-reflect serves it only under
// other names). The tree uses it as a type only.
package nc;

public interface Classifier {
}
