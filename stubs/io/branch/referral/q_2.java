// Stand-in for the Branch SDK's JSON keys under the shrunk build's name (io.branch.referral.q_2; Branch is an
// attribution service, not rebuilt here): the keys the tree names, with their wire key.
package io.branch.referral;

public enum q_2 {
    TransactionID("transaction_id");

    private final String key;

    q_2(String key) {
        this.key = key;
    }

    public String getKey() {
        return key;
    }
}
