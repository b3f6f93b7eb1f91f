// Stand-in for Firebase's ComponentFactory under its renamed name in this build (x5.ComponentFactory): makes a
// component from the container it is given.
package x5;

public interface ComponentFactory {
    Object create(ComponentContainer container);
}
