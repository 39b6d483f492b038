/*
 * Builds the cashout screen from a generated binding. It sets up a vertical list backed by
 * CashoutAdapter with 10dp spacing between items. The settings icon opens SettingActivity, and the
 * cashout button only shows a toast. The binding is kept for the view's lifetime and cleared in
 * onDestroyView.
 */
package app.ui2;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.ui.adapter.CashoutAdapter;
import app.ui.adapter.SpacingItemDecoration;
import app.ui.binding.AbstractFragmentCashoutBinding;

import com.dorvilio.android.kyvideo.SettingActivity;

/**
 * 显示提现相关功能
 */
public final class MineFragment extends Fragment {
    public AbstractFragmentCashoutBinding binding;

    public static MineFragment instance;

    @Nullable
    @Override
    public View onCreateView(
        @NonNull LayoutInflater inflater,
        @Nullable ViewGroup container,
        @Nullable Bundle savedInstanceState
    ) {
        // Inflate the layout for this fragment
        binding = AbstractFragmentCashoutBinding.inflate(inflater, container, false);

        View root = binding.getRoot();
        CashoutAdapter adapter = new CashoutAdapter(requireActivity());

        RecyclerView recyclerView = binding.cashoutList;
        recyclerView.setLayoutManager(new LinearLayoutManager(requireActivity()));
        recyclerView.setAdapter(adapter);

        // 10dp converted to pixels
        int spacing = (int) (recyclerView.getContext().getResources().getDisplayMetrics().density * 10.0F + 0.5F);

        recyclerView.addItemDecoration(new SpacingItemDecoration(spacing));

        // requireActivity is safe in these click handlers because clicks arrive only while the
        // view, and so the attached fragment, exists.
        binding.ivSetting.setOnClickListener((v) -> {
            Intent intent = new Intent(requireActivity(), SettingActivity.class);
            startActivity(intent);
        });

        binding.btnCashout.setOnClickListener((v) -> {
            // The toast says that cashout is not yet available.
            Toast.makeText(requireContext(), "提现功能暂未开通，敬请期待", Toast.LENGTH_SHORT).show();
        });

        return root;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Dropping the binding stops the fragment from holding the destroyed view hierarchy. It is
        // recreated on the next onCreateView.
        binding = null;
    }
}
