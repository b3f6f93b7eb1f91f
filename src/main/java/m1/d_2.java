package m1;

import loading.LoadingIndicator;

/** A page's loading placeholder: loading.LoadingIndicator under the tree's obfuscated name. */
public interface d_2 extends LoadingIndicator {
}
