/*
 * Feeds a RecyclerView with exactly three rows: positions 0 and 1 use the cashout item layout, and
 * position 2 uses the announcement layout. onCreateViewHolder picks the layout from the view type
 * and passes the binding's d member to a plain holder. onBindViewHolder gets the binding back from
 * the item view and, for cashout rows, gives the nested rvItems list a three-column grid and a
 * fresh CashoutGridAdapter. The holders carry no state of their own.
 */
package app.ui.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.ui.binding.AbstractItemAnnouncementBinding;
import app.ui.binding.AbstractItemCashoutBinding;
import app.ui2.CashoutGridAdapter;

import com.dorvilio.android.funvideo.R;

/**
 * 提现活动的RecycleView Adapter
 */
public final class CashoutAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    /**
     * Used both for inflating rows and for building the nested grid's layout manager and adapter.
     */
    public final Context context;
    public final int cashoutViewType = 1;
    public final int announcementViewType = 2;
    public final int gridSpanCount = 3;

    public CashoutAdapter(Context context) {
        this.context = context;
    }

    @Override
    public int getItemCount() {
        // Fixed count; getItemViewType covers exactly positions 0 to 2.
        return 3;
    }

    @Override
    public int getItemViewType(int position) {
        switch (position) {
            case 0:
                // Position 0 has its own type 0, yet creation and binding treat it the same as
                // cashoutViewType. So two cashout rows appear, but types 0 and 1 are recycled in
                // separate pools.
                return 0;
            case 1:
                return cashoutViewType;
            case 2:
                return announcementViewType;
        }
        // Not reached while getItemCount returns 3. Such a type would fall into the announcement
        // branch of onCreateViewHolder.
        return -1;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        if (viewType == 0 || viewType == cashoutViewType) {
            final AbstractItemCashoutBinding binding =
                    (AbstractItemCashoutBinding) DataBindingUtil.inflate(LayoutInflater.from(context),
                            R.layout.item_cashout, parent, false);
            // Inflated with attachToRoot false, because RecyclerView adds the item view to parent
            // itself.
            return new CashoutViewHolder(binding.d);
        } else {
            final AbstractItemAnnouncementBinding binding =
                    (AbstractItemAnnouncementBinding) DataBindingUtil.inflate(LayoutInflater.from(context),
                            R.layout.item_announcements, parent, false);
            return new AnnouncementViewHolder(binding.d);
        }
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        switch (getItemViewType(position)) {
            case announcementViewType:
                final AbstractItemAnnouncementBinding announcementBinding =
                        (AbstractItemAnnouncementBinding) DataBindingUtil.b(holder.itemView);
                break;
            case 0:
            case cashoutViewType:
                final AbstractItemCashoutBinding cashoutBinding =
                        (AbstractItemCashoutBinding) DataBindingUtil.b(holder.itemView);
                // If no binding comes back, the row is left as inflated.
                if (cashoutBinding == null) {
                    return;
                }
                // A new layout manager and grid adapter are created on every bind, so a recycled
                // cashout row starts its grid afresh with gridSpanCount columns.
                cashoutBinding.rvItems.setLayoutManager(new GridLayoutManager(context, gridSpanCount));
                cashoutBinding.rvItems.setAdapter(new CashoutGridAdapter(context));
                break;
            default:
                // Nothing to do by default
                break;
        }
    }

    public static final class AnnouncementViewHolder extends RecyclerView.ViewHolder {

        public AnnouncementViewHolder(View itemView) {
            super(itemView);
        }
    }

    public static final class CashoutViewHolder extends RecyclerView.ViewHolder {

        public CashoutViewHolder(View itemView) {
            super(itemView);
        }
    }
}
