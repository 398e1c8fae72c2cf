/*
 * Lists the records of one TransactionDetails in a RecyclerView. Each row shows the record's name,
 * its creation time and a line about its gold amount. created_time is read as seconds since the
 * epoch and scaled to milliseconds for Date. The status chooses which format string wraps the gold
 * value. As with the other list adapters, rows get a fixed height and span 2, so the twowayview
 * StaggeredGridLayoutManager must be in use.
 */
package com.zs.ultrafastwifi.ui.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.rallemex.uic.util.DensityUtil;
import com.zs.ultrafastwifi.R;
import com.zs.ultrafastwifi.entity.TransactionDetails;
import com.zs.ultrafastwifi.util.DateUtils;

import java.util.Date;

import org.lucasr.twowayview.widget.StaggeredGridLayoutManager;

public class RewardUseDetailRecycleAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    private Context context;
    private TransactionDetails transactionDetails;

    public RewardUseDetailRecycleAdapter(Context context, TransactionDetails transactionDetails) {
        this.context = context;
        this.transactionDetails = transactionDetails;
    }

    public class MyHolder extends RecyclerView.ViewHolder{

        public TextView tv_name;
        public TextView tv_date;
        public TextView tv_use_des;

        public MyHolder(View itemView) {
            super(itemView);
            tv_name = itemView.findViewById(R.id.tv_name);
            tv_date = itemView.findViewById(R.id.tv_date);
            tv_use_des = itemView.findViewById(R.id.tv_use_des);
        }
    }

    @Override
    public int getItemCount() {
       // Zero rows when the details object, its data list or both are null, or when the list is
       // empty.
       return transactionDetails!=null && transactionDetails.getData()!=null && transactionDetails.getData().size()>0?transactionDetails.getData().size():0;
    }

    private void setItemSpan(RecyclerView.ViewHolder holder, int position) {
        View view = holder.itemView;
        StaggeredGridLayoutManager.LayoutParams layoutParams = (StaggeredGridLayoutManager.LayoutParams) view.getLayoutParams();
        // Same span setup as the app list, but 68 dp high to fit the third text line.
        layoutParams.height = DensityUtil.dp2px(context,68.0);
        layoutParams.span = 2;
        view.setLayoutParams(layoutParams);
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        setItemSpan(holder,position);
        MyHolder myHolder = (MyHolder)holder;
        myHolder.tv_name.setText(transactionDetails.getData().get(position).getName());
        String createdTime = transactionDetails.getData().get(position).getCreated_time();
        // created_time must be a decimal string or Long.valueOf throws NumberFormatException; for
        // example, "120" becomes 120000 ms before formatting with the full date-time pattern.
        myHolder.tv_date.setText(DateUtils.formatDate(new Date(Long.valueOf(createdTime)*1000),DateUtils.DateFormatType.ALL_TIME));
        String type = transactionDetails.getData().get(position).getType();
        String status = transactionDetails.getData().get(position).getStatus();
        String gold = transactionDetails.getData().get(position).getGold();
        // status must be non-null; exactly "1" picks wallet_balance_get, and any other value, such
        // as "0", picks wallet_balance_usk.
        if(status.equals("1")){
            // The string resource must contain a format placeholder for the gold text, or
            // String.format leaves gold out.
            myHolder.tv_use_des.setText(String.format(context.getResources().getString(R.string.wallet_balance_get),gold));
        }else{
            myHolder.tv_use_des.setText(String.format(context.getResources().getString(R.string.wallet_balance_usk),gold));
        }
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Inflated against the parent without attaching, so the layout params exist for
        // setItemSpan to cast.
        RecyclerView.ViewHolder holder = new RewardUseDetailRecycleAdapter.MyHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.activity_reward_use_detail_item,parent,false));
        return holder;
    }
}
