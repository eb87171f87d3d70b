/*
 * Shows one shopping-cart row per CartListBean: a delete icon, the trademark picture, its name,
 * class number and price. Tapping a row's delete icon removes that bean from the shared data list
 * and refreshes the list. It then sends a delete request for the bean's sbid in the background and
 * shows the server's reply as a toast. The request is signed with a token built from the stored
 * username and password and the current date.
 */
package com.aldavik.adapter;

import android.content.Context;
import android.content.SharedPreferences;
import android.os.AsyncTask;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AbsListView;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import com.aldavik.activity.R;
import com.aldavik.entity.CartListBean;
import com.aldavik.util.CurrentDate;
import com.aldavik.util.ImageLoader;
import com.aldavik.util.Md5Encoder;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.net.URL;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

public class ShoppingCartAdapter extends BaseAdapter {
	private List<CartListBean> data;
	private Context context;
	private LayoutInflater inflater;
	

	public ShoppingCartAdapter(Context context, List<CartListBean> data) {
		this.data = data;
		this.context = context;
		inflater = LayoutInflater.from(context);
		
	}
	
	
	@Override
	public int getCount() {
		return data.size();
	}

	@Override
	public Object getItem(int position) {
		// Unlike getItem in the other adapters here, this one returns the bean itself, and its id
		// is its position.
		return data.get(position);
	}

	@Override
	public long getItemId(int position) {
		return position;
	}
	

	@Override
	public View getView(final int position, View convertView, ViewGroup parent) {
		ViewHolder viewHolder = null;
		if (convertView == null) {
		
			convertView = inflater.inflate(R.layout.cartlist_item, null);
			viewHolder = new ViewHolder();
			viewHolder.iv1 = (ImageView) convertView.findViewById(R.id.imageview1);
			viewHolder.iv2 = (ImageView) convertView.findViewById(R.id.imageview2);
			viewHolder.tv1 = (TextView) convertView.findViewById(R.id.textview1);
			viewHolder.tv2 = (TextView) convertView.findViewById(R.id.textview2);
			viewHolder.tv3 = (TextView) convertView.findViewById(R.id.textview3);
			convertView.setTag(viewHolder);
			// Makes each new row fill the list's width and height settings.
			convertView.setLayoutParams(new AbsListView.LayoutParams(AbsListView.LayoutParams.FILL_PARENT,AbsListView.LayoutParams.FILL_PARENT));
		} else {
			viewHolder = (ViewHolder) convertView.getTag();
		}
		final CartListBean bean = data.get(position);
		viewHolder.iv1.setImageResource(R.drawable.delete);
		viewHolder.iv2.setScaleType(ImageView.ScaleType.CENTER_INSIDE);
		// A new ImageLoader is made for every bind and loads the picture into the reused
		// ImageView.
		new ImageLoader(context).showImageByThread(viewHolder.iv2, bean.getSbpic());
		viewHolder.tv1.setText(bean.getSbname());
		viewHolder.tv2.setText(bean.getClassnum());
		viewHolder.tv3.setText(bean.getSbprice());
		// The listener captures this bind's bean and position. notifyDataSetChanged rebinds the
		// rows, so later taps use updated positions.
		viewHolder.iv1.setOnClickListener(new View.OnClickListener() {	
			@Override
			public void onClick(View v) {
				final String sbid = bean.getSbid();
				final String itemprice = bean.getSbprice();
				// The bean's id and price are taken before removal, so the request can still use
				// them after the list changes.
				data.remove(position);
				ShoppingCartAdapter.this.notifyDataSetChanged();
				//---------------------------------点击删除item项并计算item删除后的总价格----------------------------------
				CartListBean b = new CartListBean();
				int totalprice = b.getTotalprice(); 
				int amount = totalprice - Integer.parseInt(itemprice);
				System.out.println("==============="+"减去item价格的总价"+"================"+amount);
				bean.setTotalprice(totalprice);
				System.out.println("==============="+"是否把删除item价格后的总价赋给变量"+"================"+bean.getTotalprice());
				//---------------------------------------执行item数据的删除-------------------------------------------
				
				Md5Encoder md5Encoder = new Md5Encoder();
				CurrentDate currentDate = new CurrentDate();
				// Missing credentials default to "0" for both user and password.
				SharedPreferences settings = context.getSharedPreferences("userInfo", Context.MODE_PRIVATE);
				String user = settings.getString("user", "0");
				String pwd = settings.getString("password", "0");
				// token = MD5(user + current date + fixed string + MD5(password)), hashed as a
				// whole a second time on the next line.
				String token = user + currentDate.getCurrentDate()
						+ "SALT_PLACEHOLDER" + md5Encoder.getMd5String(pwd);
				token = md5Encoder.getMd5String(token);
				final String url = "https://www.trademark-shop.example/Api/User/CartDel.aspx?"
						+ "token=" + token + "&username=" + user+"&sbid="+sbid;
				new AsyncTask<Void, Void, String>(){
					@Override
					protected String doInBackground(Void... params) {
						// Runs off the UI thread and joins the response lines without separators.
						// Any IOException makes the result null, which onPostExecute ignores.
						StringBuffer sb = new StringBuffer();
						try {
							InputStream is = new URL(url).openStream();
							BufferedReader bReader = new BufferedReader(new InputStreamReader(is,"utf-8"));
							while (true) {
								String line = bReader.readLine();
								if(line == null){
									break;
								}
								sb.append(line);
							}
							bReader.close();

							return sb.toString();

						} catch (IOException e) {
							e.printStackTrace();
						}
						return null;
					}
					
					@Override
					protected void onPostExecute(String result) {
						super.onPostExecute(result);
						// Result "1" toasts the data field, "0" toasts msg, and any other value
						// toasts a generic error. A reply missing any of the three keys throws
						// JSONException, which is printed with no toast.
						if(result != null){
							try {
								JSONObject jsonObject=new JSONObject(result);
								String res = jsonObject.getString("result");
								String msg = jsonObject.getString("msg");
								String data = jsonObject.getString("data");
								if(res.equals("1")){
									Toast.makeText(context, data, Toast.LENGTH_SHORT).show();
								}else if(res.equals("0")){
									Toast.makeText(context, msg, Toast.LENGTH_SHORT).show();
								}else{
									Toast.makeText(context, "发生未知错误", Toast.LENGTH_LONG).show();
								}
												
							} catch (JSONException e) {
								e.printStackTrace();
							}
						}
					}
				}.execute();
			  
			}
		});
		return convertView;
	}

	class ViewHolder {
		public ImageView iv1;
		public ImageView iv2;
		public TextView tv1;
		public TextView tv2;
		public TextView tv3;
	}

}
