/*
 * A component factory whose create() delegates to the factory of the first component that
 * TransportRegistrar lists. It also has two static helpers: one joins a prefix, a value and a
 * suffix into a new StringBuilder, and the other adds two fields and a fragment to a query and
 * then appends a char.
 */
package types;

import com.google.firebase.datatransport.TransportRegistrar;
import com.belrito.base.service.NodeFragmentDefinition;

import he.TypeMarker;
import v9.OrderModels;
import x5.ComponentContainer;
import x5.ComponentFactory;

public final class TransportComponent implements ComponentFactory {
  public static final TransportComponent instance = new TransportComponent();

  public static StringBuilder concat(String prefix, TypeMarker value, String suffix) {
    return new StringBuilder().append(prefix).append(value).append(suffix);
  }

  public static void addFieldsAndAppend(OrderModels.NodeQuery query, String first, String second, StringBuilder builder, char c) {
    query.addField(first);
    query.addField(second);
    query.onFragment(new NodeFragmentDefinition());
    builder.append(c);
  }

  @Override
  public Object create(ComponentContainer container) {
    return new TransportRegistrar().getComponents().get(0).getFactory().create(container);
  }
}
