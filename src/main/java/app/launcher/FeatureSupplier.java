/*
 * Builds one of two list items on demand, chosen by kind. Kind 0 wraps an ActionButton labelled
 * with a string from the source's context. Any other kind builds a feature-discovered item from
 * the source's activity, with a ClickAction bound to the same host.
 */
package app.launcher;

import dralalio.launcher.R;

import np.NPFog;

public final class FeatureSupplier implements Invokable {

    public final int kind;
    public final FeatureHost source;

    public FeatureSupplier(FeatureHost host, int i) {
        this.kind = i;
        this.source = host;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                return new ItemWrapper(new ActionButton(0, this.source.context.getString(NPFog.d(2143885246)), 0));
            default:

                FeatureHost host = this.source;
                return ListItemFactory.buildItem(host.activity, R.string.pro_feature_discovered, null, 0, null, R.drawable.ic_ip_act_niagara_pro, null, null, true, ItemOrigin.SEARCH, 0L, new ClickAction(4, host), 2494);
        }
    }
}
