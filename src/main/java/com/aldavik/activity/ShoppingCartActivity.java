/*
 * Loads the cart for the user named in the starting intent and lists it, with a footer that holds
 * the pay button and the price total. onCreate builds a token URL from the user and pwd extras and
 * runs JsonAsyncTask. Its background step, getJsonData, fetches the JSON and parses it straight
 * into the data field. onPostExecute hands that same list to ShoppingCartAdapter and registers an
 * observer that re-sums the prices whenever the adapter reports a change.
 */
package com.aldavik.activity;

import android.app.Activity;
import android.content.Intent;
import android.database.DataSetObserver;
import android.net.Uri;
import android.os.AsyncTask;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;
import android.widget.Toast;

import com.aldavik.R;
import com.aldavik.adapter.ShoppingCartAdapter;
import com.aldavik.entity.CartListBean;
import com.aldavik.util.CurrentDate;
import com.aldavik.util.GetJsonStr;
import com.aldavik.util.Md5Encoder;

import java.io.IOException;
import java.net.MalformedURLException;
import java.net.URL;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * ShoppingCartActivity-购物车
 */
public class ShoppingCartActivity extends Activity {
	private List<CartListBean> data = new ArrayList<CartListBean>();
	private ListView listview;
	private static final String URL = "http://www.tm-shop.example/Api/User/cartList.aspx?token=";
	private Md5Encoder encoder;
	private ShoppingCartAdapter adapter;
	private CurrentDate dater;
	private GetJsonStr getJson;
	private View footerView;
	private LayoutInflater inflater;
	private Button button_pay;
	private ImageView iv_back;
	private CartListBean bean;// 把购物车里的商品价格和显示商品价格关联起来
	private TextView price_tv;// 总价格值
	private Intent intent;
	/**
	 * Set by any URL, read or JSON error in getJsonData; onPostExecute still shows whatever rows
	 * were parsed, then the failure toast.
	 */
	private boolean loadFailed;// 加载购物车数据是否失败

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.cartlist);
		this.getView();

		bean = new CartListBean();
		encoder = new Md5Encoder();
		dater = new CurrentDate();
		// The starting intent must carry extras holding user and pwd; without extras, getString is
		// called on null.
		Bundle bunlde = this.getIntent().getExtras();
		String user = bunlde.getString("user");
		String pwd = bunlde.getString("pwd");
		// The token is getMd5String applied to the user, the current date from dater, a fixed
		// string and getMd5String of the password, joined in that order; the username is
		// URI-encoded before it is appended.
		final String url = URL
				+ encoder.getMd5String(user + dater.getCurrentDate() + "YOUR_TOKEN_SALT"
						+ encoder.getMd5String(pwd)) + "&username=" + Uri.encode(user);

		inflater = LayoutInflater.from(ShoppingCartActivity.this);
		footerView = inflater.inflate(R.layout.cart_footerview, null);
		// The footer is added before onPostExecute sets the adapter, since older ListView versions
		// reject addFooterView after setAdapter.
		listview.addFooterView(footerView, null, true);

		button_pay = (Button) footerView.findViewById(R.id.button1);// 立即支付
		price_tv = (TextView) footerView.findViewById(R.id.textview3);

		// The network read runs in the task's background step, off the main thread.
		new JsonAsyncTask().execute(url);
		// 点击返回图标
		iv_back.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {
				finish();
			}
		});

		// 点击立即支付按钮
		button_pay.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {
				// OrderActivity starts with no extras.
				intent = new Intent(ShoppingCartActivity.this,
						OrderActivity.class);
				startActivity(intent);

			}
		});

	}

	private List<CartListBean> getJsonData(String url) {
		List<CartListBean> list = new ArrayList<CartListBean>();
		CartListBean cartbean;
		getJson = new GetJsonStr(this);
		try {
			String date = getJson.readStream(new URL(url).openStream());
			try {
				// getString and getJSONArray throw JSONException when result, msg or data is
				// missing, which marks the whole load as failed; rows parsed before an error stay
				// in data.
				JSONObject jsonObj = new JSONObject(date);
				cartbean = new CartListBean();
				cartbean.result = jsonObj.getString("result");
				cartbean.msg = jsonObj.getString("msg");

				JSONArray jsonArray = jsonObj.getJSONArray("data");
				for (int i = 0; i < jsonArray.length(); i++) {
					jsonObj = jsonArray.getJSONObject(i);
					cartbean = new CartListBean();
					cartbean.sbname = jsonObj.getString("sbname");
					cartbean.sbpic = jsonObj.getString("sbpic");
					cartbean.sbid = jsonObj.getString("sbid");
					cartbean.classnum = jsonObj.getString("classnum");
					cartbean.sbprice = jsonObj.getString("sbprice");
					// Rows go into the data field, not into list; the returned list stays empty,
					// and onPostExecute does not use it.
					data.add(cartbean);

					// After each row, the prices are re-summed from the start: prices 100 then 200
					// show 100, then 300. Each sbprice must parse as an integer.
					Iterator<CartListBean> iterator = data.iterator();
					int totalPrice = 0;
					while (iterator.hasNext()) {
						totalPrice += Integer
								.parseInt(iterator.next().sbprice);// 商品价格总和
						bean.setTotalprice(totalPrice);
						price_tv.setText(bean.getTotalprice() + "");
						System.out.println("=========totalPrice========="
								+ bean.getTotalprice());
					}
				}

			} catch (JSONException e) {
				loadFailed = true;
				e.printStackTrace();
			}
		} catch (MalformedURLException e) {
			loadFailed = true;
			e.printStackTrace();
		} catch (IOException e) {
			loadFailed = true;
			e.printStackTrace();
		}
		return list;
	}

	class JsonAsyncTask extends AsyncTask<String, Void, List<CartListBean>> {

		@Override
		protected void onPreExecute() {
			super.onPreExecute();
		}

		@Override
		protected List<CartListBean> doInBackground(String... params) {
			return getJsonData(params[0]);
		}

		@Override
		protected void onPostExecute(List<CartListBean> result) {
			super.onPostExecute(result);
			adapter = new ShoppingCartAdapter(ShoppingCartActivity.this, data);
			// The adapter takes a deleted row out of data; the total follows the rows left.
			adapter.registerDataSetObserver(new DataSetObserver() {
				@Override
				public void onChanged() {
					// The same rule as the load loop applies: integer prices are summed over the
					// rows still in data.
					int totalPrice = 0;
					for (CartListBean item : data) {
						totalPrice += Integer.parseInt(item.sbprice);
					}
					bean.setTotalprice(totalPrice);
					price_tv.setText(bean.getTotalprice() + "");
				}
			});
			listview.setAdapter(adapter);
			if (loadFailed) {
				Toast.makeText(ShoppingCartActivity.this, "购物车加载失败",
						Toast.LENGTH_SHORT).show();
			}
		}

	}

	private void getView() {
		listview = (ListView) findViewById(R.id.listview);
		iv_back = (ImageView) findViewById(R.id.imageview_back);
	}
}
