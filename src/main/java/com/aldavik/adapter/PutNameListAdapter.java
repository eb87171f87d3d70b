/*
 * Shows one list row per PutnameListResponse.Info entry, reusing row views through a ViewHolder
 * that ButterKnife fills. getView turns the raw string fields of each entry into display text:
 * class count, deadline, word count, naming type, reward, avatar, status badges and remarks. The
 * logged-in username, read once in the constructor from shared preferences, decides which status
 * badge a row shows. Several fields are parsed with Integer.parseInt, so they must hold plain
 * integers.
 */
package com.aldavik.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.aldavik.activity.R;
import com.aldavik.entity.PutnameListResponse;
import com.aldavik.util.Util;
import com.aldavik.util.UtilString;
import com.squareup.picasso.Picasso;

import java.util.List;

public class PutNameListAdapter extends BaseAdapter {
    private Context context;
    private LayoutInflater inflater;
    private List<PutnameListResponse.Info> dataList;
    /**
     * Loaded from the search_class array but not read by getView.
     */
    private String[] menu = null;
    private String[] num = null;
    /**
     * Naming-type labels, indexed by the entry's one-based font type.
     */
    private String[] zl = null;
    /**
     * Read once when the adapter is built, so a later login change is not seen until a new adapter
     * is made.
     */
    private String username;

    public PutNameListAdapter(Context context, List<PutnameListResponse.Info> dataList) {
        this.context = context;
        inflater = LayoutInflater.from(context);
        this.dataList = dataList;
        menu = context.getResources().getStringArray(R.array.search_class);
        zl = context.getResources().getStringArray(R.array.putname_name_zl);
        username= UtilString.getSharedPreferences(context,"username");

    }

    @Override
    public int getCount() {
        return dataList.size();
    }

    @Override
    public Object getItem(int position) {
        return null;
    }

    @Override
    public long getItemId(int position) {
        return 0;
    }

    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {
        ViewHolder viewHolder;
        // A fresh row is inflated and its holder stored as the tag. A recycled row gets its holder
        // back from the tag, so every view below must be set on each call.
        if (convertView == null) {
            convertView = inflater.inflate(R.layout.putname_list_item, null);
            viewHolder = new ViewHolder(convertView);
            convertView.setTag(viewHolder);
        } else {
            viewHolder = (ViewHolder) convertView.getTag();
        }
        viewHolder.tmName.setText(dataList.get(position).getTitle());
        // A non-empty morebigclass under three characters is shown with the class suffix, for
        // example "12" gives "12" plus the cls string. Three or more characters, such as "123",
        // show the fixed more_cls text. An empty or null value falls back to bigclass plus the
        // suffix.
        if(dataList.get(position).getMorebigclass()!=null && !dataList.get(position).getMorebigclass().equals("")){
            if(dataList.get(position).getMorebigclass().length()<3){
                viewHolder.clsId.setText(dataList.get(position).getMorebigclass() + context.getString(R.string.cls));
            }else{
                viewHolder.clsId.setText(context.getString(R.string.more_cls));
            }
        }else{
            viewHolder.clsId.setText(dataList.get(position).getBigclass() + context.getString(R.string.cls));
        }

        // jgtime is parsed as an int and formatted by Util.getTime; a non-numeric value throws
        // NumberFormatException.
        viewHolder.stopDate.setText(context.getString(R.string.putname_time) + Util.getTime(Integer.parseInt(dataList.get(position).getJgtime())));
        // Font size "6" shows a fixed label in place of a count; any other value is shown as the
        // number followed by the zi string.
        if(dataList.get(position).getFontsize().equals("6")){
            viewHolder.nameNum.setText(context.getString(R.string.putname_num) + context.getString(R.string.putname_tm_znum_05));//其他字数
        }else{
            viewHolder.nameNum.setText(context.getString(R.string.putname_num) + dataList.get(position).getFontsize() + context.getString(R.string.zi));//每个字几个字
        }
        // Font type is one-based: "1" selects zl[0] and "3" selects zl[2]. A value outside the
        // array's range throws.
        viewHolder.nameZl.setText(context.getString(R.string.putname_type) + zl[Integer.parseInt(dataList.get(position).getFonttype()) - 1]);
        // A reward of exactly "0" shows a fixed label; any other value is shown with a yen sign in
        // front.
        if(dataList.get(position).getMoney().equals("0")){
            viewHolder.money.setText(context.getString(R.string.putname_reward_05));
        }else{
            viewHolder.money.setText("¥" + dataList.get(position).getMoney());
        }
        // Picasso loads the member's face URL when one is present, otherwise the default drawable,
        // with the same drawable as placeholder while loading.
        if(dataList.get(position).getMeminfo()!=null && dataList.get(position).getMeminfo().getFace()!=null && !dataList.get(position).getMeminfo().getFace().equals("")){
            Picasso.with(context).
                    load(dataList.get(position).getMeminfo().getFace()).
                    placeholder(R.drawable.user_photo_default).into(viewHolder.tmImg);
        }else{
            Picasso.with(context).
                    load(R.drawable.user_photo_default).
                    placeholder(R.drawable.user_photo_default).into(viewHolder.tmImg);
        }

        // Badge order: the user's own entry shows state3 on yellow; otherwise, if the user appears
        // in the quname list, state2 on green; otherwise the badge is hidden. Every branch sets
        // visibility, because a recycled row keeps the last badge.
        if(dataList.get(position).getUsername()!=null && dataList.get(position).getUsername().equals(username) ){
            viewHolder.iconState.setVisibility(View.VISIBLE);
            viewHolder.iconState.setText(context.getString(R.string.putname_state3));
            viewHolder.iconState.setBackgroundDrawable(context.getResources().getDrawable(R.drawable.putname_icon_yellow_bg));
        }else if(dataList.get(position).getQuname()!=null && dataList.get(position).getQuname().size()>0){
            // Joins the names as ",a,b," so that indexOf(",name,") matches whole names only. For
            // example, with alice and bob, the user "bo" is not found in ",alice,bob,".
            String con=",";
            for (int i=0;i<dataList.get(position).getQuname().size();i++){
                con+=dataList.get(position).getQuname().get(i).getUsername()+",";
            }
            if(username != null && !username.equals("") && con.indexOf(","+username+",")!=-1 ){
                viewHolder.iconState.setVisibility(View.VISIBLE);
                viewHolder.iconState.setText(context.getString(R.string.putname_state2));
                viewHolder.iconState.setBackgroundDrawable(context.getResources().getDrawable(R.drawable.putname_icon_green_bg));
            }else{
                viewHolder.iconState.setVisibility(View.GONE);
            }
        }else{
            viewHolder.iconState.setVisibility(View.GONE);
        }
        // Only status "2" shows zhongState.
        if(dataList.get(position).getStatus()!=null && dataList.get(position).getStatus().equals("2")){
            viewHolder.zhongState.setVisibility(View.VISIBLE);
        }else{
            viewHolder.zhongState.setVisibility(View.GONE);
        }
        // More than 50 submissions shows the hot icon: 50 hides it and 51 shows it.
        if(Integer.parseInt(dataList.get(position).getTougaonum())>50){
            viewHolder.hotStatic.setVisibility(View.VISIBLE);
        }else {
            viewHolder.hotStatic.setVisibility(View.GONE);
        }

        viewHolder.remarks.setText(context.getString(R.string.putname_remarks)+dataList.get(position).getRemark());

        return convertView;
    }

    static class ViewHolder {
        @Bind(R.id.tm_name)
        TextView tmName;
        @Bind(R.id.tm_img)
        ImageView tmImg;
        @Bind(R.id.cls_id)
        TextView clsId;
        @Bind(R.id.stop_date)
        TextView stopDate;
        @Bind(R.id.name_num)
        TextView nameNum;
        @Bind(R.id.name_zl)
        TextView nameZl;
        @Bind(R.id.money)
        TextView money;
        @Bind(R.id.remarks)
        TextView remarks;
        @Bind(R.id.icon_state)
        TextView iconState;
        @Bind(R.id.zhong_state)
        TextView zhongState;
        @Bind(R.id.hot_static)
        ImageView hotStatic;

        ViewHolder(View view) {
            ButterKnife.bind(this, view);
        }
    }
}
