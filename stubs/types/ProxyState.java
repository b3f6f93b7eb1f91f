// Stand-in for kotlin-reflect's KotlinType (renamed types.ProxyState in this build); the tree's descriptor
// interfaces use it as a type only.
package types;

import he.TypeMarker;

public abstract class ProxyState implements TypeMarker {
}
