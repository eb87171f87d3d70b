/*
 * Shows the signed-in user's cart, lets rows be deleted one at a time, and hands the cart on to
 * checkout. On each resume with a stored username, getLoginRequest runs and the loading dialog
 * shows. A plain-string reply of "1" to getSuccessRequest(String) clears the rows and posts for
 * the first cart page, whose CarListResponse arrives in getSuccessRequest(Object). That response
 * is kept as JSON in settlement, which the submit button passes to SettlementActivity. A delete
 * tap records the row in dele and posts a delete; on success that row is removed, the totals are
 * recomputed and settlement is rewritten to match.
 */
package com.aldavik.activity;

import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.util.Log;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.PopupWindow;
import android.widget.TextView;
import android.widget.Toast;

import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.aldavik.R;
import com.aldavik.base.BaseActivity;
import com.aldavik.entity.CarListResponse;
import com.aldavik.entity.DelCarResponse;
import com.aldavik.entity.GetOrderResponse;
import com.aldavik.entity.MainResponse;
import com.aldavik.util.Util;
import com.aldavik.util.UtilString;
import com.aldavik.view.DefaultDialog;
import com.aldavik.view.LoadingDialog;
import com.aldavik.view.RightMenuView;
import com.squareup.picasso.Picasso;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class ShopCarActivity extends BaseActivity implements View.OnClickListener {

	private View leftView, rightView;
	private TextView title, num, num_money, amount, submit, title_num;
	private ListView shop_list;
	/**
	 * Index of the row whose delete icon was tapped last, read by the success branches to remove
	 * that row: tapping row 2 sets 2, and a confirmed delete removes dataList element 2. A second
	 * tap before the reply replaces the index.
	 */
	private int dele;
	// 购物车列表,用于后结算传值
	private String settlement;
	private MyAdapter myAdapter;
	private RightMenuView rightMenuView;
	private Intent intent;
	private String username, password;
	private DefaultDialog defaultDialog;
	private String url;
	/**
	 * Amount shown in the amount view: the server's money value after a load, and the sum of the
	 * remaining rows' money after a delete or an order reply.
	 */
	private float total;
	private LoadingDialog loadDialog;
	private String carUrl = UtilString.newUrl + "order/gettobuy";
	private String deleUrl = UtilString.newUrl + "order/deltobuy";
	private String orderUrl = UtilString.newUrl + "order/setorder";

	/**
	 * MyAdapter holds this same list instance, so the code changes it in place and calls
	 * notifyDataSetChanged rather than assigning a new list.
	 */
	private List<CarListResponse.Info> dataList = new ArrayList<CarListResponse.Info>();
	private Map<String, String> mainLogin = new HashMap<String, String>();
	/**
	 * Request bodies for the cart and delete calls are reused, and each put overwrites the
	 * previous value under the same key.
	 */
	private Map<String, String> carParam = new HashMap<String, String>();
	private Map<String, String> delParam = new HashMap<String, String>();
	private Map<String, String> param = new HashMap<String, String>();

	/**
	 * Labels from the search_class array, indexed by each row's big class; they are filled in
	 * onCreate before initView, so getView can read them.
	 */
	String[] menu = null;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		setContentView(R.layout.shop_car_layout);
		menu = getResources().getStringArray(R.array.search_class);

		username = UtilString.getSharedPreferences(ShopCarActivity.this,
				"username");
		password = UtilString.getSharedPreferences(ShopCarActivity.this,
				"password");
		loadDialog = LoadingDialog.createDialog(ShopCarActivity.this);
		initView();

	}

	@Override
	protected void onResume() {
		super.onResume();
		// Only a stored, non-empty username starts the login request; otherwise no request is made
		// and no dialog shows.
		if (UtilString.getSharedPreferences(ShopCarActivity.this, "username") != null
				&& !UtilString.getSharedPreferences(ShopCarActivity.this,
						"username").equals("")) {
			getLoginRequest();
			loadDialog.show();
		}
	}

	private void initView() {
		leftView = (View) findViewById(R.id.left_view);
		rightView = (View) findViewById(R.id.right_view);
		title = (TextView) findViewById(R.id.title);
		title_num = (TextView) findViewById(R.id.title_num);
		shop_list = (ListView) findViewById(R.id.shop_list);
		num = (TextView) findViewById(R.id.num);
		num_money = (TextView) findViewById(R.id.num_money);
		amount = (TextView) findViewById(R.id.amount);
		submit = (TextView) findViewById(R.id.submit);

		title.setText(getString(R.string.shop_car));
		title_num.setVisibility(View.VISIBLE);
		rightView.setVisibility(View.GONE);
		myAdapter = new MyAdapter(ShopCarActivity.this, dataList);
		shop_list.setAdapter(myAdapter);

		leftView.setOnClickListener(this);
		submit.setOnClickListener(this);
		rightView.setOnClickListener(this);
	}

	class MyAdapter extends BaseAdapter {
		LayoutInflater inflater;

		Context context;
		List<CarListResponse.Info> dataList;

		public MyAdapter(Context context,
				List<CarListResponse.Info> dataList) {
			inflater = LayoutInflater.from(context);
			this.dataList = dataList;
			this.context = context;
		}

		@Override
		public int getCount() {

			return dataList.size();
		}

		@Override
		public Object getItem(int arg0) {

			return null;
		}

		@Override
		public long getItemId(int arg0) {
			return 0;
		}

		@Override
		public View getView(final int position, View convertView,
				ViewGroup parent) {
			ViewHolder holder = null;

			// A row is inflated only when no recycled view is given; the ViewHolder kept in the
			// tag saves the findViewById lookups on reuse.
			if (convertView == null) {
				holder = new ViewHolder();
				convertView = inflater.inflate(R.layout.shop_list_item, null);

				holder.sb_name = (TextView) convertView
						.findViewById(R.id.sb_name);
				holder.sb_class = (TextView) convertView
						.findViewById(R.id.sb_class);
				holder.money = (TextView) convertView.findViewById(R.id.money);
				holder.delete = (ImageView) convertView
						.findViewById(R.id.delete);
				holder.trademark_img = (ImageView) convertView
						.findViewById(R.id.trademark_img);
				convertView.setTag(holder);
			} else {
				holder = (ViewHolder) convertView.getTag();
			}
			holder.sb_name.setText(dataList.get(position).getName());
			// bigclass is used directly as an index into menu, so it must lie within the
			// search_class array; for example, 0 shows its first label.
			holder.sb_class.setText(""
					+ menu[(dataList.get(position).getBigclass())]);
			holder.money.setText("¥" + dataList.get(position).getMoney());

			// 完整地址直接加载,否则拼接图片服务器地址
			if (!dataList.get(position).getPic().equals("")
					&& dataList.get(position).getPic().length() > 3
					&& dataList.get(position).getPic().substring(0, 4)
							.equals("http")) {
				// The length check keeps substring(0, 4) in range. A value starting with http
				// loads as it is, with @!sytjc appended, so a link ending in a.jpg becomes one
				// ending in a.jpg@!sytjc; the image is resized to 100 dp square through
				// Util.dip2px.
				Picasso.with(context)
						.load(dataList.get(position).getPic()
								+ "@!sytjc")
						.placeholder(R.drawable.user_avatar_default)
						.resize(Util.dip2px(context, 100), Util.dip2px(context, 100))
						.into(holder.trademark_img);
			} else {
				// Any other value is appended to the fixed image host before the same suffix, so a
				// path like a/b.jpg becomes that host followed by a/b.jpg@!sytjc.
				Picasso.with(context)
						.load("http://pic.tm-shop.example/"
								+ dataList.get(position).getPic()
								+ "@!sytjc")
						.placeholder(R.drawable.user_avatar_default)
						.resize(Util.dip2px(context, 100), Util.dip2px(context, 100))
						.into(holder.trademark_img);
			}
			holder.delete.setOnClickListener(new View.OnClickListener() {

				@Override
				public void onClick(View arg0) {
					// position is captured per bound row, so each click stores the index of the
					// row this listener was bound for.
					dele = position;

					delParam.put("username", UtilString.getSharedPreferences(
							ShopCarActivity.this, "username"));
					delParam.put("access_token", UtilString
							.getSharedPreferences(ShopCarActivity.this,
									"token"));
					delParam.put("buyid", dataList.get(position).getId());
					// The reply arrives as a DelCarResponse in getSuccessRequest(Object), which
					// removes row dele.
					getPostHttpRequest(deleUrl, delParam,
							DelCarResponse.class, true);
				}
			});
			return convertView;
		}

		public class ViewHolder {
			private TextView sb_name, sb_class, money;
			private ImageView trademark_img, delete;
		}

	}

	@Override
	protected void getimageRequest(Bitmap resultBitmap, boolean isSuccess) {

	}

	@Override
	protected void getSuccessRequest(Object object) {
		if (object instanceof CarListResponse) {

			// The dialog shown in onResume is closed once the cart list arrives.
			if (loadDialog != null)
				loadDialog.dismiss();
			CarListResponse response = (CarListResponse) object;
			Gson gson = new Gson();
			// The response is serialized before the status checks, so settlement also holds
			// replies with a nonzero status or no result.
			settlement = gson.toJson(response);
			if (response != null) {
				if (response.getStatus() == 0) {
					if (response.getResult() != null) {
						// A count of zero clears the rows instead of appending the info.
						if (response.getResult().getNum() == 0) {
							dataList.clear();
							myAdapter.notifyDataSetChanged();
							Toast.makeText(ShopCarActivity.this,
									getString(R.string.no_data),
									Toast.LENGTH_SHORT).show();
						} else {
							// Rows are appended, not replaced. The list is empty here because
							// getSuccessRequest(String) clears it before asking for page 1.
							dataList.addAll(response.getResult().getInfo());
							myAdapter.notifyDataSetChanged();

							title_num.setText(response.getResult().getNum()
									+ "");
							num.setText("x" + dataList.size());
							// num_money is the row count times 1500, so 3 rows show 4500, whatever
							// money the server reports.
							num_money.setText(dataList.size() * 1500 + "");
							// Here total comes from the server's money field, not from the rows;
							// appending "" hands parseFloat a string whatever getMoney returns.
							total = Float.parseFloat(response.getResult()
									.getMoney()
									+ "");
							amount.setText("" + total);
						}
					} else {
						dataList.clear();
						myAdapter.notifyDataSetChanged();
						Toast.makeText(ShopCarActivity.this,
								getString(R.string.no_data), Toast.LENGTH_SHORT)
								.show();
					}
				} else {
					Toast.makeText(ShopCarActivity.this, response.getMsg(),
							Toast.LENGTH_SHORT).show();
				}
			} else {
				Toast.makeText(ShopCarActivity.this,
						getString(R.string.no_data), Toast.LENGTH_SHORT)
						.show();
			}
		}
		if (object instanceof MainResponse) {
			MainResponse response = (MainResponse) object;
			if (response != null) {
				// A result of "1" removes row dele and re-sums total from the remaining rows'
				// money; for example, values 100 and 250.5 give 350.5.
				if (response.getResult() != null
						&& response.getResult().equals("1")) {
					dataList.remove(dele);
					myAdapter.notifyDataSetChanged();
					num.setText("x" + dataList.size());
					num_money.setText(dataList.size() * 1500 + "");
					total = 0;
					for (int i = 0; i < dataList.size(); i++) {
						total += Float.parseFloat(dataList.get(i).getMoney()
								+ "");
					}
					amount.setText("" + total);
					Toast.makeText(ShopCarActivity.this,
							getString(R.string.return_success),
							Toast.LENGTH_SHORT).show();
				} else {
					Toast.makeText(ShopCarActivity.this, response.getMsg(),
							Toast.LENGTH_SHORT).show();
				}
			} else {
				Toast.makeText(ShopCarActivity.this,
						getString(R.string.no_data), Toast.LENGTH_SHORT)
						.show();
			}
		}
		if (object instanceof DelCarResponse) {
			DelCarResponse response = (DelCarResponse) object;
			if (response != null) {
				if (response.getStatus() == 0) {
					// Status 0 removes row dele and recomputes the same figures as the
					// MainResponse branch.
					dataList.remove(dele);
					myAdapter.notifyDataSetChanged();
					num.setText("x" + dataList.size());
					num_money.setText(dataList.size() * 1500 + "");
					total = 0;
					for (int i = 0; i < dataList.size(); i++) {
						total += Float.parseFloat(dataList.get(i).getMoney()
								+ "");
					}
					amount.setText("" + total);
					Gson gson = new Gson();
					// settlement is patched so checkout sees only the remaining rows. info is
					// replaced by dataList, count gets the row count as a string, num the count as
					// a number and money the new total. If settlement has no object named result,
					// it is left unchanged.
					JsonObject carResponse = gson.fromJson(settlement,
							JsonObject.class);
					if (carResponse != null && carResponse.has("result")
							&& carResponse.get("result").isJsonObject()) {
						JsonObject result = carResponse.getAsJsonObject("result");
						result.add("info", gson.toJsonTree(dataList));
						result.addProperty("count", "" + dataList.size());
						result.addProperty("num", dataList.size());
						result.addProperty("money", total);
						settlement = gson.toJson(carResponse);
					}
					Toast.makeText(ShopCarActivity.this,
							getString(R.string.return_success),
							Toast.LENGTH_SHORT).show();
				} else {
					Toast.makeText(ShopCarActivity.this, response.getMsg(),
							Toast.LENGTH_SHORT).show();
				}
			} else {
				Toast.makeText(ShopCarActivity.this,
						getString(R.string.no_data), Toast.LENGTH_SHORT)
						.show();
			}
		}
	}

	@Override
	protected void getSuccessRequest(String json) {
		try {
			// A reply of exactly "1" starts a fresh cart load; the rows are cleared first so the
			// CarListResponse branch can append page 1 without duplicates.
			if (json.equals("1")) {
				if (dataList != null) {
					dataList.clear();
					myAdapter.notifyDataSetChanged();
				}
				carParam.put("username", UtilString.getSharedPreferences(
						ShopCarActivity.this, "username"));
				carParam.put("access_token", UtilString.getSharedPreferences(
						ShopCarActivity.this, "token"));
				carParam.put("page", "1");
				getPostHttpRequest(carUrl, carParam, CarListResponse.class,
						false);
			} else {
				Gson gson = new Gson();
				// Any other reply is read as a MainResponse; if result is missing, equals throws,
				// and the catch below turns that into the failure toast.
				MainResponse response = gson.fromJson(json.toString(),
						MainResponse.class);
				if (response != null) {

					// On result "1", the same JSON is read again as a GetOrderResponse to get its
					// order id.
					if (response.getResult().equals("1")) {
						GetOrderResponse orderResponse = gson.fromJson(
								json.toString(), GetOrderResponse.class);
						Toast.makeText(ShopCarActivity.this,
								getString(R.string.return_success),
								Toast.LENGTH_SHORT).show();
						num.setText("x" + dataList.size());
						// Unlike the load branch, these labels get a ¥ prefix.
						num_money.setText("¥" + dataList.size() * 1500);
						total = 0;
						for (int i = 0; i < dataList.size(); i++) {
							total += Float.parseFloat(dataList.get(i)
									.getMoney()
									+ "");
						}
						amount.setText("¥" + total);

						// OrderActivity receives the re-summed total as price, along with the
						// order id; the rows are cleared only after the activity is started.
						intent = new Intent(ShopCarActivity.this,
								OrderActivity.class);
						intent.putExtra("price", "" + total);
						intent.putExtra("orderid", orderResponse.getData()
								.getOrderid());
						startActivity(intent);
						dataList.clear();
						myAdapter.notifyDataSetChanged();
					} else {
						Toast.makeText(ShopCarActivity.this,
								response.getMsg(), Toast.LENGTH_SHORT).show();
					}

				} else {
					Toast.makeText(ShopCarActivity.this,
							getString(R.string.return_fail), Toast.LENGTH_SHORT)
							.show();
				}
			}
		} catch (Exception e) {
			// Any exception in this handler, including a parse error or a null access, is logged
			// and shown as the failure toast.
			Log.e("Exception===>", String.valueOf(e.getMessage()), e);
			Toast.makeText(ShopCarActivity.this,
					getString(R.string.return_fail), Toast.LENGTH_SHORT)
					.show();
		}

	}

	@Override
	public boolean isContainFragment() {
		return false;
	}

	@Override
	public void onClick(View v) {
		switch (v.getId()) {
		case R.id.left_view:
			finish();
			break;
		// 右侧菜单
		case R.id.right_view:
			// A new popup is built on each tap and shown at the bottom center of the root layout;
			// the static isShowing flag is set true here and cleared by the dismiss listener.
			rightMenuView = new RightMenuView(this);
			rightMenuView.setOnDismissListener(new PopupWindow.OnDismissListener() {

				@Override
				public void onDismiss() {
					rightMenuView.isShowing = false;
				}
			});
			rightMenuView.showAtLocation(
					(View) ShopCarActivity.this.findViewById(R.id.shop_car_layout),
					Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL, 0, 0);
			RightMenuView.isShowing = true;
			break;
		case R.id.submit:
			// settlement is sent unchanged; before the first cart response it is null.
			intent = new Intent(ShopCarActivity.this, SettlementActivity.class);
			intent.putExtra("settlement", settlement);
			startActivity(intent);
			break;
		}

	}

	@Override
	protected void onDestroy() {
		super.onDestroy();
		// Dismissing the popup here keeps it from outliving the activity's window.
		if (rightMenuView != null) {
			rightMenuView.dismiss();
		}
	}

	@Override
	public String getUnderstandableName() {
		return "购物车";
	}
}
