package app.launcher;

import android.view.View;

/**
 * What a tap does: a callback given the tapped view, or an action chosen by kind, target being
 * what the kind acts on when it needs one (kind 5 runs the retry of the error tile tapped; kind 4
 * opens the purchase screen from the pro-feature row of a FeatureHost).
 * Buttons with the same action are the same button. As the default pool binds it, kinds 12 to 23
 * make the database's tables' access objects (see create).
 */
public class ClickAction implements View.OnClickListener, ActionFunction, InstanceFactory {
    public final int kind;
    public final Object target;
    public final ViewCallback callback;

    public ClickAction(ViewCallback callback) {
        this.kind = -1;
        this.target = null;
        this.callback = callback;
    }

    public ClickAction(int kind) {
        this(kind, null);
    }

    public ClickAction(int kind, Object target) {
        this.kind = kind;
        this.target = target;
        this.callback = null;
    }

    @Override
    public void onClick(View view) {
        callback.invoke(view);
    }

    /** Runs the action for the list row tapped. */
    @Override
    public Object invoke(Object row) {
        switch (kind) {
            case 4: {
                android.content.Context context = ((FeatureHost) target).context;
                context.startActivity(new android.content.Intent(context,
                        dralalio.launcher.purchase.ui.PurchaseProActivity.class)
                        .addFlags(android.content.Intent.FLAG_ACTIVITY_NEW_TASK));
                return null;
            }
            default:
                throw new IllegalStateException("no row action written for kind " + kind);
        }
    }

    /** Runs the action for the tile item shown by the tapped view. */
    public void onItemClick(Object item, View view) {
        switch (kind) {
            case 5:
                ((ErrorItem) item).retry.run();
                break;
            default:
                throw new IllegalStateException("no action written for kind " + kind);
        }
    }

    /**
     * Makes the component of kind over the database that source (a Resolver) holds: 12 contextual
     * profiles, 13 survey answers, 14 app use, 15 activity, 16 purchases, 17 the page cache,
     * 18 widgets, 19 navigation, 20 feeds, 21 notifications, 22 notification channels, 23 custom
     * icons.
     */
    @Override
    public Object create(Object source, Object params) {
        if (kind == 17) {
            return new CacheStore();
        }
        dralalio.launcher.savesystem.Database database = (dralalio.launcher.savesystem.Database)
                ((Resolver) source).resolve(ClassKeys.of(dralalio.launcher.savesystem.Database.class), null, null);
        SqlDatabase db = new SqlDatabase(database.getWritableDatabase());
        switch (kind) {
            case 12:
                return new ContextualDao(db);
            case 13:
                return new SurveyResponseDao(db.database);
            case 14:
                return new ProfileDao(db);
            case 15:
                return new ActivityDaoImpl(db);
            case 16:
                return new PurchaseDao(new QueryExecutor(db.database));
            case 18:
                return new WidgetDao(db);
            case 19:
                return new Navigator() {
                };
            case 20:
                return new FeedStore(db);
            case 21:
                return new NotificationDao(db);
            case 22:
                return new ChannelDao(db);
            case 23:
                return database.customIconDao();
            default:
                throw new IllegalStateException("no component written for kind " + kind);
        }
    }
}
