/*
 * Shows a list of Programe entries as rows with a name and an icon in a RecyclerView. The
 * RecyclerView must use the twowayview StaggeredGridLayoutManager, because each bound row is given
 * that manager's layout params with a fixed 60 dp height and a span of 2. Entries without an icon
 * fall back to a bundled default drawable.
 */
package com.zs.ultrafastwifi.ui.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.rallemex.uic.util.DensityUtil;
import com.zs.ultrafastwifi.R;
import com.zs.ultrafastwifi.entity.Programe;
import com.zs.ultrafastwifi.wifi.WifiConnector;
import com.zs.ultrafastwifi.wifi.WifiController;

import java.util.List;

import org.lucasr.twowayview.widget.StaggeredGridLayoutManager;

public class AppListAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    private Context context;
    private List<Programe> programeList;
    private WifiController wifiAdmin;
    WifiConnector wifiAutoConnectManager;


    public AppListAdapter(Context context, List<Programe> programeList) {
        this.context = context;
        // The list is kept by reference, so later changes to it need a notify call before the view
        // shows them.
        this.programeList = programeList;
    }

    public class MyHolder extends RecyclerView.ViewHolder{

        public ImageView iv_applogo;
        public TextView tv_appname;

        public MyHolder(View itemView) {
            super(itemView);
            iv_applogo = itemView.findViewById(R.id.iv_applogo);
            tv_appname = itemView.findViewById(R.id.tv_appname);
        }
    }

    @Override
    public int getItemCount() {
        // A null or empty list yields zero rows.
        return programeList!=null && programeList.size()>0?programeList.size():0;
    }

    private void setItemSpan(RecyclerView.ViewHolder holder, int position) {
        View view = holder.itemView;
        // The cast throws ClassCastException unless the RecyclerView uses the twowayview
        // StaggeredGridLayoutManager.
        StaggeredGridLayoutManager.LayoutParams layoutParams = (StaggeredGridLayoutManager.LayoutParams) view.getLayoutParams();
        layoutParams.height = DensityUtil.dp2px(context,60.0);
        // A span of 2 lets each item cover two lanes of the grid.
        layoutParams.span = 2;
        view.setLayoutParams(layoutParams);
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        setItemSpan(holder,position);
        // The cast holds because onCreateViewHolder creates only MyHolder instances.
        MyHolder myHolder = (MyHolder)holder;
        myHolder.tv_appname.setText(programeList.get(position).getName());
        // The icon is set as the background, not the image source, so it stretches to the view's
        // bounds.
        if(programeList.get(position).getIcon()!=null){
            myHolder.iv_applogo.setBackground(programeList.get(position).getIcon());
        }else{
            myHolder.iv_applogo.setBackgroundResource(R.drawable.ic_some_app);
        }
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // The parent is passed with attach set to false, so the item receives layout params of the
        // parent's type, which setItemSpan casts and edits.
        RecyclerView.ViewHolder holder = new MyHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.activity_app_list_item,parent,false));
        return holder;
    }

}
