// Stand-in for a kotlin-reflect descriptor type (renamed he.ArgumentMarker in this build; kotlin-reflect serves it only under
// other names). The tree uses it as a type only.
package he;

public interface ArgumentMarker {
}
