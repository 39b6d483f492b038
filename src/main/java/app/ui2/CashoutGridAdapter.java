/*
 * Supplies a RecyclerView with a fixed set of cells. Each cell is inflated from item_cashout_grid
 * through data binding and wrapped in the nested ViewHolder. On binding, the adapter fetches the
 * cell's binding object through DataBindingUtil.b.
 */
package app.ui2;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import app.ui.binding.AbstractItemCashoutGridBinding;

import com.dorvilio.android.funvideo.R;

/**
 * 提现网格项
 */
public final class CashoutGridAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    public static final class ViewHolder extends RecyclerView.ViewHolder {
        public ViewHolder(@NonNull View itemView) {
            super(itemView);
        }
    }

    public final Context context;

    public CashoutGridAdapter(@NonNull Context context) {
        this.context = context;
    }

    @Override
    public int getItemCount() {
        // The count does not depend on any data, so positions always run 0 to 5.
        return 6;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        ViewDataBinding binding = DataBindingUtil.inflate(LayoutInflater.from(context),
                R.layout.item_cashout_grid, parent, false
            );
        // The cast requires item_cashout_grid to generate an AbstractItemCashoutGridBinding.
        // attachToRoot is false because RecyclerView attaches the item view itself.
        View view = ((AbstractItemCashoutGridBinding) binding).getRoot();

        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        // This cast holds because onCreateViewHolder only creates the nested ViewHolder.
        ViewHolder vh = (ViewHolder) holder;
        AbstractItemCashoutGridBinding binding = (AbstractItemCashoutGridBinding) DataBindingUtil.b(vh.itemView);
    }
}
