/*
 * Custom view for one order: it inflates an order card, fills in its date, number, total and
 * status from an OredrInfo, and lists the order's products in a nested ListView sized to show
 * every row. Status labels come from JSON in shared preferences, parsed in each constructor.
 * Unpaid-type statuses reveal the button area and hide the inquiry link, and other statuses do the
 * reverse. Pay opens OrderActivity with the price and order id, while cancel is handed to the
 * listener and view set through setclickListener, so that call must come before a cancel click.
 */
package com.aldavik.view;

import android.content.Context;
import android.content.Intent;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListAdapter;
import android.widget.ListView;
import android.widget.TextView;

import com.google.gson.Gson;
import com.aldavik.activity.OrderActivity;
import com.aldavik.activity.R;
import com.aldavik.entity.OredrInfo;
import com.aldavik.entity.SbattrrbuteResponse;
import com.aldavik.util.Util;
import com.aldavik.util.UtilString;
import com.squareup.picasso.Picasso;

import java.util.ArrayList;
import java.util.List;

public class OrderListview extends LinearLayout implements View.OnClickListener {

    private ListView trademark_order;
    private View btn_view;
    private View pos;
    private MyAdapter adapter;
    private TextView order_date;
    private TextView order_number;
    private TextView transfer_money;
    private TextView total_money;
    private TextView order_state;
    private TextView transfer_procedure;
    private TextView order_cancel;
    private TextView order_pay;
    private TextView online_inquiry;
    /**
     * Products of the order; setData appends to this list without clearing it, and the adapter
     * reads it by position.
     */
    private List<OredrInfo.TmInfo> tmList = new ArrayList<>();
    private OredrInfo oredrInfo;
    private Intent intent;
    private Context context;
    private BtnClickListener btnClickListener;
    private SbattrrbuteResponse sbattrrbuteResponse;

    public OrderListview(Context context) {
        super(context);
        this.context=context;
        Gson gsonson = new Gson();
        // Status labels come from JSON cached in shared preferences. Every constructor loads
        // them, and setData reads them.
        sbattrrbuteResponse = gsonson.fromJson(UtilString.getSharedPreferences(context,"SBattrrbute","sbattrrbute"), SbattrrbuteResponse.class);
        init();
    }

    public OrderListview(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.context=context;
        sbattrrbuteResponse = new Gson().fromJson(UtilString.getSharedPreferences(context,"SBattrrbute","sbattrrbute"), SbattrrbuteResponse.class);
        init();
    }

    public OrderListview(Context context, AttributeSet attrs,
                         int defStyle) {
        super(context, attrs, defStyle);
        this.context=context;
        sbattrrbuteResponse = new Gson().fromJson(UtilString.getSharedPreferences(context,"SBattrrbute","sbattrrbute"), SbattrrbuteResponse.class);
        init();
    }
    /**
     * Inflates with a null parent and then adds the view with MATCH_PARENT width and WRAP_CONTENT
     * height, so the card fills this layout's width.
     */
    private void init() {
        LayoutInflater inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        View conView = inflater.inflate(
                R.layout.my_order_item, null);
        btn_view=conView.findViewById(R.id.btn_view);
        trademark_order=(ListView)conView.findViewById(R.id.trademark_order);
        order_date=(TextView)conView.findViewById(R.id.order_date);
        order_number=(TextView)conView.findViewById(R.id.order_number);
        transfer_money=(TextView)conView.findViewById(R.id.transfer_money);
        total_money=(TextView)conView.findViewById(R.id.total_money);
        order_state=(TextView)conView.findViewById(R.id.order_state);
        transfer_procedure=(TextView)conView.findViewById(R.id.transfer_procedure);
        order_cancel=(TextView)conView.findViewById(R.id.order_cancel);
        order_pay=(TextView)conView.findViewById(R.id.order_pay);
        online_inquiry=(TextView)conView.findViewById(R.id.online_inquiry);
        addView(conView,new LayoutParams(LayoutParams.MATCH_PARENT,LayoutParams.WRAP_CONTENT));
        // The adapter is created here but attached only in setData, after tmList has been filled.
        adapter=new MyAdapter();
        order_pay.setOnClickListener(this);
        order_cancel.setOnClickListener(this);
    }
    public void setData(OredrInfo oredrInfo){
        this.oredrInfo=oredrInfo;
        // Copies the product map's values in the iteration order of its key set.
        for(String key:oredrInfo.getProducts().keySet()){
            tmList.add(oredrInfo.getProducts().get(key));
        }
        order_date.setText(oredrInfo.getTime());
        order_number.setText(oredrInfo.getOrderid());
        // Money is shown through string concatenation, with no formatting.
        total_money.setText(""+oredrInfo.getMoney());
        // Any of the four unpaid or pending-payment statuses shows the label stored under
        // TRADE_NO_PAY and reveals the pay/cancel button area.
        if(oredrInfo.getStatus()!=null&&(oredrInfo.getStatus().equals("TRADE_NO_PAY")||oredrInfo.getStatus().equals("TRADE_PAY_ING")||oredrInfo.getStatus().equals("TRADE_NO_CREATE_PAY")||oredrInfo.getStatus().equals("WAIT_BUYER_PAY"))){
            order_state.setText(sbattrrbuteResponse.getResult().getInfo().getOrder_status().get("TRADE_NO_PAY"));
            btn_view.setVisibility(View.VISIBLE);
            online_inquiry.setVisibility(View.GONE);
        }else {
            // Other statuses look up their label by the raw status value and show the inquiry link
            // instead of the buttons.
            order_state.setText(sbattrrbuteResponse.getResult().getInfo().getOrder_status().get(oredrInfo.getStatus()));
            btn_view.setVisibility(View.GONE);
            online_inquiry.setVisibility(View.VISIBLE);
        }
        trademark_order.setAdapter(adapter);
        // Must run after the adapter is attached; without an adapter the helper returns without
        // resizing.
        setListViewHeightBasedOnChildren(trademark_order);
    }
    @Override
    public void onClick(View view) {
        switch (view.getId()){
            case R.id.order_cancel:
                // Passes the order id and the view stored by setclickListener, not the button that
                // was clicked.
                btnClickListener.btnClick(oredrInfo.getOrderid(),pos);
                break;
            case R.id.order_pay:
                // The price is sent as a string extra built by concatenation, together with the
                // order id.
                intent=new Intent(context, OrderActivity.class);
                intent.putExtra("price",oredrInfo.getMoney()+"");
                intent.putExtra("orderid",oredrInfo.getOrderid());
                context.startActivity(intent);
                break;
        }
    }

    class MyAdapter extends BaseAdapter{

        @Override
        public int getCount() {
            return tmList.size();
        }

        @Override
        public Object getItem(int position) {
            return tmList.get(position);
        }

        @Override
        public long getItemId(int position) {
            return position;
        }

        /**
         * Reuses the recycled row when one is given and keeps the holder as its tag, so
         * findViewById runs once per inflated row.
         */
        @Override
        public View getView(int i, View view, ViewGroup viewGroup) {
            ViewHolder holder;
            if(view==null){
                holder = new ViewHolder();
                view= LayoutInflater.from(context).inflate(R.layout.my_order_list_item,null);
                holder.sb_name=(TextView)view.findViewById(R.id.sb_name);
                holder.sb_class=(TextView)view.findViewById(R.id.sb_class);
                holder.amount=(TextView)view.findViewById(R.id.amount);
                holder.img=(ImageView)view.findViewById(R.id.img);
                view.setTag(holder);
            }else{
                holder=(ViewHolder) view.getTag();
            }
            holder.sb_name.setText(tmList.get(i).getName());
            // Wraps the class number in the 第…类 format; for example, bigclassid 25 shows 第25类.
            holder.sb_class.setText("第"+tmList.get(i).getBigclassid()+"类");
            holder.amount.setText("¥"+tmList.get(i).getMoney());
            // A picture value that begins with http is loaded as it is; anything else, including
            // null or empty, is treated as a path on the fixed image host. Both branches append
            // the same suffix and resize the image to a 100dp square, so pic "x/1.jpg" loads the
            // host URL followed by "x/1.jpg" and the suffix.
            if(tmList.get(i).getPic()!=null&&!tmList.get(i).getPic().equals("")&&tmList.get(i).getPic().length()>3&&tmList.get(i).getPic().substring(0,4).equals("http")){
                Picasso.with(context)
                        .load(tmList.get(i).getPic()+"@!sytjc")
                        .placeholder(R.drawable.user_avatar_default)
                        .resize(Util.dip2px(context, 100), Util.dip2px(context, 100))
                        .into(holder.img);
            }else{
                Picasso.with(context)
                        .load("http://pic.tmimages.example/" +tmList.get(i).getPic()+"@!sytjc")
                        .placeholder(R.drawable.user_avatar_default)
                        .resize(Util.dip2px(context, 100), Util.dip2px(context, 100))
                        .into(holder.img);
            }

            return view;
        }
    }
    class ViewHolder {
        private TextView sb_name;
        private TextView sb_class;
        private TextView amount;
        private ImageView img;
    }
    /**
     * Sets the list's height to the sum of its rows so it shows every row inside the card: each
     * row is built and measured with an unspecified size, then the dividers between rows are
     * added. Example: three rows of 120px with a 2px divider give 360 + 2×2 = 364px.
     */
    public static void setListViewHeightBasedOnChildren(ListView listView) {
        // 获取ListView对应的Adapter
        ListAdapter listAdapter = listView.getAdapter();
        if (listAdapter == null) {
            return;
        }

        int totalHeight = 0;
        for (int i = 0, len = listAdapter.getCount(); i < len; i++) { // listAdapter.getCount()返回数据项的数目
            View listItem = listAdapter.getView(i, null, listView);
            listItem.measure(0, 0); // 计算子项View 的宽高
            totalHeight += listItem.getMeasuredHeight(); // 统计所有子项的总高度
        }

        // The cast requires the list to sit inside a LinearLayout.
        LinearLayout.LayoutParams params = (LinearLayout.LayoutParams) listView.getLayoutParams();

        params.height = totalHeight + (listView.getDividerHeight() * (listAdapter.getCount() - 1));
        listView.setLayoutParams(params);
    }
    /**
     * Callback for the cancel button, which receives the order id and the stored view.
     */
    public interface BtnClickListener{
        public void btnClick(String id, View view);
    }
    /**
     * The view is stored only to be handed back unchanged on a cancel click.
     */
    public void setclickListener(BtnClickListener btnClickListener,View view){
         this.btnClickListener=btnClickListener;
         this.pos=view;
    }
}
