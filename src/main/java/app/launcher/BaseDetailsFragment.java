package app.launcher;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import dralalio.launcher.R;

import kotlinx.coroutines.CoroutineScope;

/**
 * A details screen: a header with the item's icon and label over the list of its actions, laid
 * out in its host's content view. Its coroutines live as long as the host.
 */
public abstract class BaseDetailsFragment {
    public final DataSource source;
    public final Object arguments;
    public final DetailsEnvironment environment;
    public final String title;
    public final Context hostContext;
    public final CoroutineScope lifecycleScope;
    public final View view;
    public final RecyclerView recyclerView;
    public final View progressView;
    public final ImageView actionButton;
    public final TextView labelView;
    /** Whether the list shows at its full height; else it starts as a sheet that can be expanded. */
    public boolean expanded;
    public boolean resumed;

    protected BaseDetailsFragment(DataSource source, FragmentArgs args, DetailsEnvironment environment, String title,
            boolean expanded) {
        this.source = source;
        this.arguments = args;
        this.environment = environment;
        this.title = title;
        this.expanded = expanded;
        ViewGroup content = args.host.getContentView();
        this.hostContext = content.getContext();
        this.lifecycleScope = args.host.getHostScope();
        this.view = LayoutInflater.from(hostContext).inflate(R.layout.details_fragment, content, false);
        this.recyclerView = view.findViewById(R.id.details_list);
        recyclerView.setLayoutManager(new LinearLayoutManager(hostContext));
        this.progressView = view.findViewById(R.id.details_progress);
        this.actionButton = view.findViewById(R.id.details_icon);
        this.labelView = view.findViewById(R.id.details_label);
    }

    /** Shows the whole list instead of the part a collapsed sheet shows. */
    public void expandList() {
        expanded = true;
        ViewGroup.LayoutParams params = recyclerView.getLayoutParams();
        params.height = ViewGroup.LayoutParams.MATCH_PARENT;
        recyclerView.setLayoutParams(params);
    }

    public void onResume() {
        resumed = true;
    }
}
