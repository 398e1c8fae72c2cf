/*
 * Swaps a RecyclerView's adapter for one that always reports a single row: a centred, full-width
 * TextView holding the message.
 */
package com.rallemex.uic.view;

import android.view.Gravity;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

/** Shows a message in a list in place of its rows. */
public final class EmptyViewUtil {
    private EmptyViewUtil() {
    }

    public static void showMessage(RecyclerView recyclerView, final String message) {
        // The former adapter is replaced, not kept, so showing rows again needs a new setAdapter
        // call.
        recyclerView.setAdapter(new RecyclerView.Adapter<RecyclerView.ViewHolder>() {
            @NonNull
            @Override
            public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
                TextView text = new TextView(parent.getContext());
                text.setGravity(Gravity.CENTER);
                // 32 dp converted to pixels and truncated; at density 2 this gives 64 px on every
                // side.
                int padding = (int) (32 * parent.getResources().getDisplayMetrics().density);
                text.setPadding(padding, padding, padding, padding);
                text.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
                return new RecyclerView.ViewHolder(text) {
                };
            }

            @Override
            public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
                ((TextView) holder.itemView).setText(message);
            }

            @Override
            public int getItemCount() {
                // Always one row, so the message shows although no data backs it; the text comes
                // from the captured message argument.
                return 1;
            }
        });
    }
}
