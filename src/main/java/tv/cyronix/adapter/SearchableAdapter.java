/*
 * Feeds the time zone dialog's RecyclerView from a list of TimeZoneModel and narrows it by typed
 * text. The adapter holds two lists: allZones, the full list it was given, and shownZones, the
 * rows on screen. The filter builds a new match list from allZones in performFiltering, and
 * publishResults swaps it into shownZones and redraws. A row tap passes that row's zone to the
 * listener given to setClickListener.
 */
package tv.cyronix.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Filter;
import android.widget.Filterable;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

import tv.cyronix.OnItemClickListener;
import tv.cyronix.R;
import tv.cyronix.models.TimeZoneModel;

/**
 * Rows of the time zone dialog: each zone's name and its GMT label, the rows of the current
 * offset highlighted. The filter keeps the zones whose name or label holds the typed text.
 */
public class SearchableAdapter extends RecyclerView.Adapter<SearchableAdapter.ViewHolder> implements Filterable {

    private final Context context;
    /**
     * This field is never reassigned, so every filter pass starts from the full list. It is the
     * caller's own list, not a copy.
     */
    private final ArrayList<TimeZoneModel> allZones;
    /**
     * Starts as the same list as allZones and becomes a new list after each filter pass; row
     * positions always index this list.
     */
    private List<TimeZoneModel> shownZones;
    private final String currentTimeZone;
    private OnItemClickListener clickListener;

    public SearchableAdapter(Context context, ArrayList<TimeZoneModel> zones, String currentTimeZone) {
        this.context = context;
        this.allZones = zones;
        this.shownZones = zones;
        this.currentTimeZone = currentTimeZone;
    }

    public void setClickListener(OnItemClickListener clickListener) {
        this.clickListener = clickListener;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new ViewHolder(LayoutInflater.from(context).inflate(R.layout.item_time_zone, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        TimeZoneModel zone = shownZones.get(position);
        holder.tvZoneName.setText(zone.getName());
        holder.tvZoneOffset.setText(zone.getId());
        // The highlight compares the zone's id, the text shown in tvZoneOffset, with
        // currentTimeZone. The colour is set on every bind, so a recycled row drops an earlier
        // highlight.
        holder.itemView.setBackgroundColor(ContextCompat.getColor(context,
                zone.getId().equals(currentTimeZone) ? R.color.selected : R.color.card));
        // The lambda captures this row's zone, and clickListener is read only when the row is
        // tapped, so a listener set after binding still gets the tap.
        holder.itemView.setOnClickListener(view -> {
            if (clickListener != null) {
                clickListener.onClick(view, zone);
            }
        });
    }

    @Override
    public int getItemCount() {
        return shownZones.size();
    }

    @Override
    public Filter getFilter() {
        return new Filter() {
            @Override
            protected FilterResults performFiltering(CharSequence constraint) {
                // Both sides are lowercased with Locale.ROOT, so the match ignores case. For
                // example, "new" matches a name "New York". An empty query is contained in every
                // string, so it keeps all zones.
                String typed = constraint.toString().toLowerCase(Locale.ROOT);
                List<TimeZoneModel> matches = new ArrayList<>();
                for (TimeZoneModel zone : allZones) {
                    if (zone.getName().toLowerCase(Locale.ROOT).contains(typed)
                            || zone.getId().toLowerCase(Locale.ROOT).contains(typed)) {
                        matches.add(zone);
                    }
                }
                FilterResults results = new FilterResults();
                results.values = matches;
                results.count = matches.size();
                return results;
            }

            @Override
            @SuppressWarnings("unchecked")
            protected void publishResults(CharSequence constraint, FilterResults results) {
                // The cast holds because performFiltering always stores an ArrayList of
                // TimeZoneModel. The whole list is redrawn because any row may have dropped out.
                shownZones = (List<TimeZoneModel>) results.values;
                notifyDataSetChanged();
            }
        };
    }

    static class ViewHolder extends RecyclerView.ViewHolder {

        final TextView tvZoneName;
        final TextView tvZoneOffset;

        ViewHolder(@NonNull View itemView) {
            super(itemView);
            tvZoneName = itemView.findViewById(R.id.tvZoneName);
            tvZoneOffset = itemView.findViewById(R.id.tvZoneOffset);
        }
    }
}
