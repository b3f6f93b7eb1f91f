// Stand-in for a kotlin-reflect descriptor type (renamed kc.MemberScope in this build; kotlin-reflect serves it only under
// other names). The tree uses it as a type only.
package kc;

public interface MemberScope {
}
