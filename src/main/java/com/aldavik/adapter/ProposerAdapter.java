/*
 * Lists applicants, one Proposer.ProposerItem per row, with name, trademark count and a
 * company-or-person label with a matching icon. Data comes from the constructor or setList.
 * getView recycles rows through a ButterKnife-bound ViewHolder and chooses the label from whether
 * the applicant has an ID card number.
 */
package com.aldavik.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.aldavik.activity.R;
import com.aldavik.entity.Proposer;

import java.util.List;

public class ProposerAdapter extends BaseAdapter {
    private LayoutInflater mInflater;
    private List<Proposer.ProposerItem> list;
    private Context context;

    /**
     * Swaps in a new list, used directly rather than copied, and redraws.
     */
    public void setList(List<Proposer.ProposerItem> list) {
        this.list = list;
        notifyDataSetChanged();
    }

    public ProposerAdapter(Context context , List<Proposer.ProposerItem> list) {
        super();
        this.list=list;
        mInflater= LayoutInflater.from(context);
        this.context = context;
    }

    @Override
    public int getCount() {
        // The list must not be null; unlike OnSaleTmAdapter there is no null guard.
        return list.size();
    }

    @Override
    public Object getItem(int position) {

        return list.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder holder;
        if(convertView==null){
            convertView=mInflater.inflate(R.layout.item_propser,null);
            holder=new ViewHolder(convertView);
            convertView.setTag(holder);
        }else{
            holder=(ViewHolder) convertView.getTag();
        }

       // getItem returns the list element as Object, so it is cast back here.
       Proposer.ProposerItem p=(Proposer.ProposerItem)getItem(position);

        holder.name.setText(p.getApplicantCn());
        holder.number.setText(p.getAllTmCount());


        // A null or empty ID card number marks a company, shown as yellow "企业" text with the
        // company icon. Any other value marks a person, shown as blue "个人" text with the person
        // icon. Both branches set text, colour and icon so recycled rows are fully overwritten.
        if(TextUtils.isEmpty(p.getIdCardNo())){
            holder.proposer_class.setTextColor(ContextCompat.getColor(context,R.color.font_yellow));
            holder.proposer_class.setText("企业");
            holder.proposer_class_img.setImageDrawable(ContextCompat.getDrawable(context,R.drawable.icon_company));
        }else{
            holder.proposer_class.setTextColor(ContextCompat.getColor(context,R.color.font_blue));
            holder.proposer_class.setText("个人");
            holder.proposer_class_img.setImageDrawable(ContextCompat.getDrawable(context,R.drawable.icon_person));
        }


        return convertView;
    }
    static class ViewHolder{
        @BindView(R.id.tv_item_proposer_name)
        TextView name;
        @BindView(R.id.tv_item_proposer_class)
        TextView proposer_class;
        @BindView(R.id.tv_item_proposer_brand_number)
        TextView number;
        @BindView(R.id.iv_item_proposer_class)
        ImageView proposer_class_img;

        public ViewHolder(View view){ButterKnife.bind(this,view);}
    }
}
