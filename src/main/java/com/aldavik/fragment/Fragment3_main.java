/*
 * Runs the user-center tab: it shows the login name or contact, a VIP badge, the avatar and the
 * app version, and sends taps to login-gated screens. Login state lives in shared preferences read
 * through UtilString. onCreateView and onResume reread it, and each click rereads the username, so
 * a logout elsewhere shows up on the next tap or resume. Tapping the avatar opens a single-image
 * picker with crop. Its result comes back to onActivityResult under request code 188, which shows
 * the picture, calls existImg and posts the new face URL to the members/memface endpoint. Logging
 * out clears the whole "aldavik" preferences file and resets the views in place.
 */
package com.aldavik.fragment;

import android.Manifest;
import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.Bundle;
import android.os.Environment;
import androidx.core.content.ContextCompat;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.google.gson.Gson;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.config.PictureMimeType;
import com.luck.picture.lib.entity.LocalMedia;
import com.aldavik.activity.ui.mine.about.AboutActivity;
import com.aldavik.activity.ui.mine.footprint.FootprintActivity;
import com.aldavik.activity.ui.login.LoginActivity;
import com.aldavik.activity.MyCollectionActivity;
import com.aldavik.activity.OrderListActivity;
import com.aldavik.activity.R;
import com.aldavik.activity.ShopCarActivity;
import com.aldavik.activity.TmReleaseAutListActivity;
import com.aldavik.activity.UserInfoActivity;
import com.aldavik.base.BaseFragment;
import com.aldavik.entity.AppSaveResponse;
import com.aldavik.entity.DefaultResponse;
import com.aldavik.util.PermissionHelper;
import com.aldavik.util.Util;
import com.aldavik.util.UtilString;
import com.aldavik.view.CallDialog;
import com.aldavik.view.RoundImageView;
import com.squareup.picasso.Picasso;
import com.umeng.analytics.MobclickAgent;

import java.io.File;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import me.weyye.hipermission.PermissonItem;

@SuppressLint("JavascriptInterface")
public class Fragment3_main extends BaseFragment {

	@Bind(R.id.user_img)
	RoundImageView userImg;
	@Bind(R.id.click_login)
	TextView clickLogin;
	@Bind(R.id.vip_img)
	ImageView vipImg;
	@Bind(R.id.my_order)
	LinearLayout myOrder;
	@Bind(R.id.user_myfoot)
	RelativeLayout userMyfoot;
	@Bind(R.id.user_collect)
	RelativeLayout userCollect;
	@Bind(R.id.user_setting)
	RelativeLayout userSetting;
	@Bind(R.id.version)
	TextView version;
	@Bind(R.id.about_img)
	ImageView aboutImg;
	@Bind(R.id.about_us)
	RelativeLayout aboutUs;
	@Bind(R.id.exit_login)
	RelativeLayout exitLogin;
	@Bind(R.id.user_center)
	LinearLayout userCenter;
	@Bind(R.id.release_view)
	LinearLayout releaseView;
	@Bind(R.id.shopcar_view)
	LinearLayout shopcarView;
	@Bind(R.id.icon_user_foot)
	ImageView iconUserFoot;
	@Bind(R.id.icon_user_collect)
	ImageView iconUserCollect;
	@Bind(R.id.icon_user_setting)
	ImageView iconUserSetting;
	@Bind(R.id.icon_user_about)
	ImageView iconUserAbout;
	@Bind(R.id.icon_user_exit)
	ImageView iconUserExit;
	@Bind(R.id.imageView)
	ImageView imageView;
	@Bind(R.id.key_word)
	EditText keyWord;
	@Bind(R.id.btn_search)
	TextView btnSearch;
	@Bind(R.id.inquiry_btn)
	TextView inquiryBtn;
	/**
	 * A single Intent field is reused. Each branch creates a new Intent before calling
	 * startActivity, so no extras carry over from an earlier tap.
	 */
	private Intent intent;
	/**
	 * These are read from preferences in onCreateView and onResume, and username is read again at
	 * every click. exit_login sets both to "".
	 */
	private String username, password;
	private Bitmap photo;
	private Gson gson;
	private String userPhoto;
	/**
	 * Set only in onCreateView and only when a username exists, and it stays 0 otherwise. initView
	 * uses it as an index into an 11-entry badge array, so it must be between 0 and 10.
	 */
	private int level;
	private String uploadFilePath;
	/**
	 * Holds the picker result. Only element 0 is read, because the picker allows one selection.
	 */
	private List<LocalMedia> selectList = new ArrayList<>();// 图片选择器
	private String photoUrl = UtilString.newUrl + "members/memface";
	/**
	 * A field map that is reused, so each upload overwrites the same three keys instead of adding
	 * new ones.
	 */
	private Map<String, String> photoParam = new HashMap<String, String>();
	/**
	 * This is the external storage root when the state is MEDIA_MOUNTED, compared
	 * case-insensitively, and the fixed "/mnt/sdcard" otherwise. It is computed once, when the
	 * class is initialized.
	 */
	private static final String SAVE_PIC_PATH = Environment.getExternalStorageState().equalsIgnoreCase(
			Environment.MEDIA_MOUNTED)?Environment.getExternalStorageDirectory().getAbsolutePath():"/mnt/sdcard";
	private static final String SAVE_REAL_PATH = SAVE_PIC_PATH + "/aldavik";
	private CallDialog callDialog;
	/**
	 * Runs when the user confirms in CallDialog. Without CALL_PHONE it only requests the
	 * permission and places no call, so the user has to confirm again after granting it.
	 */
	View.OnClickListener yesOnclick = new View.OnClickListener() {
		public void onClick(View v) {

			if (ContextCompat.checkSelfPermission(getActivity() , Manifest.permission.CALL_PHONE)
					!= PackageManager.PERMISSION_GRANTED) {
				// 没有授权，编写申请权限代码
				List<PermissonItem> permissonItems = new ArrayList<PermissonItem>();
				permissonItems.add(new PermissonItem(Manifest.permission.CALL_PHONE, getString(R.string.permission_call), R.drawable.permission_ic_memory));
				PermissionHelper.ApplyPermission(getActivity(), permissonItems);
			} else {
				// ACTION_CALL dials straight away without showing the dialer, which is why the
				// CALL_PHONE check comes first.
				intent = new Intent(Intent.ACTION_CALL, Uri
						.parse("tel:" + UtilString.zcphone));
				startActivity(intent);
			}

		}
	};

	public View onCreateView(LayoutInflater inflater, ViewGroup container,
							 Bundle savedInstanceState) {
		// attachToRoot is false because the fragment manager adds the returned view to the
		// container itself.
		View view = inflater.inflate(R.layout.tab3_main, container, false);
		// The binding has to happen before initView, because initView reads the bound fields.
		ButterKnife.bind(this, view);
		gson = new Gson();
		username = UtilString
				.getSharedPreferences(getActivity(), "username");
		password = UtilString
				.getSharedPreferences(getActivity(), "password");
		if (UtilString.getSharedPreferences(getActivity(), "username") != null
				&& !UtilString.getSharedPreferences(getActivity(), "username")
				.equals("")) {
			// The first character of the stored level is dropped and the rest is parsed as an int,
			// so "x3" gives 3. A value of length 1 or less gives 0, and digits that do not parse
			// throw NumberFormatException.
			if(UtilString.getSharedPreferences(getActivity(), "level").length()>1){
				level = Integer.parseInt(UtilString.getSharedPreferences(
						getActivity(), "level").substring(1,
						UtilString.getSharedPreferences(getActivity(), "level")
								.length()));
			}else{
				level = 0;
			}
		}
		initView(view);
		return view;
	}

	/**
	 * The view argument is not used. Everything is reached through the bound fields.
	 */
	private void initView(View v) {
		version.setText(Util.getAppVersionName(getActivity()));

		// When logged in, the search box is prefilled with the username and the logout row is
		// shown.
		if (username != null && !username.equals("")) {
			keyWord.setText(username);
			exitLogin.setVisibility(View.VISIBLE);
		}else{
			exitLogin.setVisibility(View.GONE);
		}

		if (username != null && !username.equals("")) {
			
			// A non-blank usercontact is shown in place of the username. Blank here means empty
			// after trimming.
			if(UtilString.getSharedPreferences(getActivity() , "usercontact")!=null&&(!UtilString.getSharedPreferences(getActivity() , "usercontact").trim().equals(""))){
				clickLogin.setText(UtilString.getSharedPreferences(getActivity(),
						"usercontact"));
			}else{
				clickLogin.setText(username);
			}
			
			
			// The array has 11 entries, so indexes 0 through 10 are valid, and level picks one
			// directly.
			int[] imgRes = {R.drawable.vip_0, R.drawable.vip_2,
					R.drawable.vip_3, R.drawable.vip_4, R.drawable.vip_5,R.drawable.vip_5 ,
					R.drawable.vip_6, R.drawable.vip_7, R.drawable.vip_8, R.drawable.vip_9,
					R.drawable.vip_10,};
			vipImg.setImageResource(imgRes[level]);
		}

		if (UtilString.getSharedPreferences(getActivity(), "username") != null
				&& !UtilString.getSharedPreferences(getActivity(), "username")
				.equals("")) {
			if(UtilString.getSharedPreferences(getActivity() ,"face")!=null&&(!UtilString.getSharedPreferences(getActivity(),
					"face").equals(""))){
				System.out.println("userImg--------"+(UtilString.getSharedPreferences(getActivity(),
						"face")+"?v="+ Util.getRandom()));
				// Adding a random v query parameter makes the URL different on each load, so
				// Picasso's cache cannot serve an old copy after the face changes.
				Picasso.with(getActivity()).load(UtilString.getSharedPreferences(getActivity(),
						"face")+"?v="+ Util.getRandom())
						.placeholder(R.drawable.user_photo_default)
						.into(userImg);
			}else{
				// Local fallback. There is no separator between the username and the file name, so
				// user "u1" maps to "/sdcard/aldavik/u1user_photo.jpg".
				File file = new File(
						"/sdcard/aldavik/" + username + "user_photo.jpg");
				Picasso.with(getActivity()).load(file)
						.placeholder(R.drawable.user_photo_default)
						.into(userImg);
			}
		}

	}

	/**
	 * Declared by BaseFragment, this returns a fixed display label for this screen.
	 */
	@Override
	public String getUnderstandableName() {
		return "个人中心";
	}

	/**
	 * This repeats the avatar and name logic of initView so changes made in other screens show up
	 * on return. Unlike initView it does not recompute level or touch the badge.
	 */
	@Override
	public void onResume() {
		super.onResume();
		username = UtilString
				.getSharedPreferences(getActivity(), "username");
		password = UtilString
				.getSharedPreferences(getActivity(), "password");

		if (UtilString.getSharedPreferences(getActivity(), "username") != null
				&& !UtilString.getSharedPreferences(getActivity(), "username")
				.equals("")) {
			if(UtilString.getSharedPreferences(getActivity() ,"face")!=null&&(!UtilString.getSharedPreferences(getActivity(),
					"face").equals(""))){
				Picasso.with(getActivity()).load(UtilString.getSharedPreferences(getActivity(),
						"face")+"?v="+ Util.getRandom())
						.placeholder(R.drawable.user_photo_default)
						.into(userImg);
			}else{
				File file = new File(
						"/sdcard/aldavik/" + username + "user_photo.jpg");
				Picasso.with(getActivity()).load(file)
						.placeholder(R.drawable.user_photo_default)
						.into(userImg);
			}
		}
		
		if (username != null && !username.equals("")) {
			// The username is set first and then replaced by a non-blank usercontact, which gives
			// the same result as initView's if/else.
			clickLogin.setText(username);
			if(UtilString.getSharedPreferences(getActivity() , "usercontact")!=null&&(!UtilString.getSharedPreferences(getActivity() , "usercontact").trim().equals(""))){
				clickLogin.setText(UtilString.getSharedPreferences(getActivity(),
						"usercontact"));
			}
			exitLogin.setVisibility(View.VISIBLE);
		}else{
			// The logged-out state resets the name text, hides the logout row and loads the
			// default avatar.
			clickLogin.setText(getString(R.string.click_login));
			exitLogin.setVisibility(View.GONE);
			Picasso.with(getActivity()).load(R.drawable.user_photo_default)
					.placeholder(R.drawable.user_photo_default)
					.into(userImg);
		}
		
	}

	@Override
	public void onDestroyView() {
		super.onDestroyView();
		// Calls the binder's unbind, which nulls the view fields so the destroyed hierarchy is not
		// kept alive.
		ButterKnife.unbind(this);
	}

	@Override
	protected void getSuccessListRequest(List object) {
		
	}

	/**
	 * Replies that are not DefaultResponse are ignored. For a DefaultResponse, its message is
	 * shown as a short toast.
	 */
	@Override
	protected void getSuccessRequest(Object object) {
		try {
			if (object instanceof DefaultResponse) {
				DefaultResponse response = (DefaultResponse) object;
				if (response != null) {
					Toast.makeText(getActivity(),response.getMsg(),Toast.LENGTH_SHORT).show();
				}
			}
		} catch (Exception e) {
			// Any exception, including a toast made after the fragment has detached, is logged and
			// swallowed.
			Log.e("Exception===>", String.valueOf(e.getMessage()));
		}
	}

	@Override
	protected void getSuccessRequest(String result) {
		
	}

	@Override
	protected void getimageRequest(Bitmap bitmap, boolean visibility) {
		
	}

	/**
	 * Sends a JSON statistics event made from the stored city, tjtype and tongjiMark to
	 * UtilString.tjUr and expects an AppSaveResponse. about_us calls it with 2 and "user_about". A
	 * failure while building or sending is only logged.
	 */
	private void getAppTongji(int tjtype, String tongjiMark) {
		try {
			getJsonObjectRequest(UtilString.tjUr, Util
					.createJsonParam(UtilString.getAppTongjiParam(
							getActivity(),
							UtilString.getSharedPreferences(getActivity(),
									"city"), tjtype, tongjiMark)),
					AppSaveResponse.class, false);
		} catch (Exception e) {
			Log.e("Exception===>", String.valueOf(e.getMessage()));
		}
	}

	@OnClick({R.id.user_img, R.id.click_login, R.id.user_myfoot,
			R.id.user_collect, R.id.user_setting, R.id.about_us,
			R.id.exit_login, R.id.release_view, R.id.shopcar_view,R.id.btn_search,R.id.inquiry_btn})
	public void onViewClicked(View view) {
		// Rereading the username on every tap means a login or logout done in another screen
		// decides the branch at once.
		username = UtilString
				.getSharedPreferences(getActivity(), "username");
		switch (view.getId()) {
			// The trimmed search text goes to OrderListActivity as "key_word". A logged-out user
			// is shown a hint and sent to LoginActivity.
			case R.id.btn_search:
				if (username != null && !username.equals("")) {
					intent = new Intent(getActivity(), OrderListActivity.class);
					intent.putExtra("key_word",keyWord.getText().toString().trim());
					startActivity(intent);
				}else{
					Toast.makeText(getActivity(),getString(R.string.login_hint),Toast.LENGTH_SHORT).show();
					intent = new Intent(getActivity(), LoginActivity.class);
					startActivity(intent);
				}
				break;
			case R.id.inquiry_btn:
				if (username != null && !username.equals("")) {
					MobclickAgent.onEvent(getActivity(), "zc_inquiry");
					// The dialog gets the number to show and yesOnclick, which places the call
					// after the user confirms.
					String phone = UtilString.zcphone;
					callDialog = new CallDialog(getActivity(),
							R.style.add_dialog, phone, yesOnclick);
					callDialog.show();
				} else {
					Toast.makeText(getActivity(), getString(R.string.login_hint),
							Toast.LENGTH_SHORT).show();
					intent = new Intent(getActivity(),
							LoginActivity.class);
					startActivity(intent);
				}
				break;

			// This is the only branch with no login check. It records the event both through
			// getAppTongji and through MobclickAgent.
			case R.id.about_us:
				getAppTongji(2, "user_about");
				MobclickAgent.onEvent(getActivity(), "about_us");
				intent = new Intent(getActivity(), AboutActivity.class);
				startActivity(intent);
				break;
			case R.id.exit_login:
				MobclickAgent.onEvent(getActivity(), "exit_login");
				// Clears every key in the "aldavik" preferences file, not only the login ones.
				// commit writes synchronously, so later clicks and onResume read the cleared
				// state.
				SharedPreferences.Editor editor2 = getActivity()
						.getSharedPreferences("aldavik",
								getActivity().MODE_PRIVATE).edit();
				editor2.clear();
				editor2.commit();
				Toast.makeText(getActivity(), "成功退出", Toast.LENGTH_SHORT).show();
				// The local fields and views are reset here, because onResume will not run to
				// refresh them while the fragment stays in front.
				username = "";
				password = "";
				clickLogin.setText(getString(R.string.click_login));
				exitLogin.setVisibility(View.GONE);
				Picasso.with(getActivity()).load(R.drawable.user_photo_default)
						.placeholder(R.drawable.user_photo_default)
						.into(userImg);
				break;
			// The name label goes to the profile when logged in and to login when not. Unlike the
			// other gated branches it shows no hint toast.
			case R.id.click_login:
				if (username != null && !username.equals("")) {
					intent = new Intent(getActivity(), UserInfoActivity.class);
					startActivity(intent);
				} else {
					intent = new Intent(getActivity(), LoginActivity.class);
					startActivity(intent);
				}
				break;
			// Picking a photo needs camera, write and read storage. If any one of them is missing,
			// all three are requested together and no picker opens on this tap.
			case R.id.user_img:
				if (username != null && !username.equals("")) {
					int permission_camera = ContextCompat.checkSelfPermission(getActivity() ,
							Manifest.permission.CAMERA);
					int permission_write = ContextCompat.checkSelfPermission(getActivity() ,
							Manifest.permission.WRITE_EXTERNAL_STORAGE);
					int permission_read = ContextCompat.checkSelfPermission(getActivity() ,
							Manifest.permission.READ_EXTERNAL_STORAGE);
					if (permission_camera != PackageManager.PERMISSION_GRANTED ||
							permission_write != PackageManager.PERMISSION_GRANTED ||
							permission_read != PackageManager.PERMISSION_GRANTED) {
						// 没有授权，编写申请权限代码
						List<PermissonItem> permissonItems = new ArrayList<PermissonItem>();
						permissonItems.add(new PermissonItem(Manifest.permission.CAMERA, getString(me.weyye.hipermission.R.string.permission_camera), R.drawable.permission_ic_camera));
						permissonItems.add(new PermissonItem(Manifest.permission.WRITE_EXTERNAL_STORAGE, getString(R.string.permission_write), R.drawable.permission_ic_memory));
						permissonItems.add(new PermissonItem(Manifest.permission.READ_EXTERNAL_STORAGE, getString(R.string.permission_read), R.drawable.permission_ic_location));
						PermissionHelper.ApplyPermission(getActivity(), permissonItems);
					} else {
						// The picker gets the fragment as its host, so the result is delivered to
						// this fragment's onActivityResult with request code 188. Photos taken
						// with the camera are saved under /sdcard/aldavik/.
						PictureSelector.create( this)
						.openGallery( PictureMimeType.ofImage())
								.maxSelectNum(1)// 最大图片选择数量
								.isCamera( true)// 是否显示拍照按钮
								.setOutputCameraPath("/sdcard/aldavik/")// 设置自定义拍照保存路径
								.enableCrop( true)// 是否裁剪
								.freeStyleCropEnabled( true)// 裁剪框是否可拖拽
								.scaleEnabled( true)// 裁剪是否可放大缩小图片
								.compress( true)// 是否压缩 true or false
								.forResult( 188);// 结果回调onActivityResult code
					}
				} else {
					Toast.makeText(getActivity(), getString(R.string.login_hint), Toast.LENGTH_SHORT).show();
					intent = new Intent(getActivity(), LoginActivity.class);
					startActivity(intent);
				}
				break;
			// user_setting opens UserInfoActivity just like click_login, but it also logs an
			// analytics event.
			case R.id.user_setting:

				if (username != null && !username.equals("")) {
					MobclickAgent.onEvent(getActivity(), "user_info");
					intent = new Intent(getActivity(), UserInfoActivity.class);
					startActivity(intent);
				} else {
					intent = new Intent(getActivity(), LoginActivity.class);
					startActivity(intent);
				}

				break;
			case R.id.user_collect:
				if (username != null && !username.equals("")) {
					MobclickAgent.onEvent(getActivity(), "user_collection");
					intent = new Intent(getActivity(), MyCollectionActivity.class);
					startActivity(intent);
				} else {
					Toast.makeText(getActivity(),getString(R.string.login_hint),Toast.LENGTH_SHORT).show();
							intent = new Intent(getActivity(), LoginActivity.class);
					startActivity(intent);
				}

				break;
			case R.id.user_myfoot:
				if (username != null && !username.equals("")) {
					MobclickAgent.onEvent(getActivity(), "user_myfoot");
					intent = new Intent(getActivity(), FootprintActivity.class);
					startActivity(intent);
				} else {
					Toast.makeText(getActivity(), getString(R.string.login_hint),
							Toast.LENGTH_SHORT).show();
					intent = new Intent(getActivity(),
							LoginActivity.class);
					startActivity(intent);
				}

				break;
			// The shopping-cart and release rows follow the same pattern: their screen when logged
			// in, otherwise a hint toast and LoginActivity.
			case R.id.shopcar_view:
				if (username != null && !username.equals("")) {
					intent = new Intent(getActivity(), ShopCarActivity.class);
					startActivity(intent);
				} else {
					Toast.makeText(getActivity(), getString(R.string.login_hint),
							Toast.LENGTH_SHORT).show();
					intent = new Intent(getActivity(),
							LoginActivity.class);
					startActivity(intent);
				}
				break;
			case R.id.release_view:
				if (username != null && !username.equals("")) {
					intent = new Intent(getActivity(),
							TmReleaseAutListActivity.class);
					startActivity(intent);
				} else {
					Toast.makeText(getActivity(), getString(R.string.login_hint),
							Toast.LENGTH_SHORT).show();
					intent = new Intent(getActivity(), LoginActivity.class);
					startActivity(intent);
				}

				break;

		}
	}

	/**
	 * Reacts only to a successful result for code 188. Any other result leaves the avatar and the
	 * server unchanged.
	 */
	@Override
	public void onActivityResult(int requestCode, int resultCode, Intent data) {
		super.onActivityResult(requestCode, resultCode, data);
		Bitmap bitmap = null;
		if(resultCode == Activity.RESULT_OK && requestCode == 188 ) {
			// This assumes at least one item came back, which the single-select picker gives on
			// RESULT_OK.
			selectList = PictureSelector.obtainMultipleResult(data);
			// The server key is built from the username, so user "u1" gives
			// "uploads/Brand/android/u1_face.jpg".
			userPhoto = "uploads/Brand/android/" + username + "_face.jpg";
			// When compression ran, the compressed file is both shown and uploaded. Otherwise the
			// original path is used, so the local preview always matches the uploaded file.
			if (selectList.get(0).isCompressed()) {
				bitmap = BitmapFactory.decodeFile(selectList.get(0).getCompressPath());
				userImg.setImageBitmap(bitmap);
				uploadFilePath = selectList.get(0).getCompressPath();
			}else{
				bitmap = BitmapFactory.decodeFile(selectList.get(0).getPath());
				userImg.setImageBitmap(bitmap);
				uploadFilePath = selectList.get(0).getPath();
			}
			existImg(userPhoto, uploadFilePath);
			// The token comes from preferences at upload time. The face value is the image host
			// followed by userPhoto.
			photoParam.put("username", username);
			photoParam.put("access_token", UtilString.getSharedPreferences(getActivity(), "token"));
			photoParam.put("face", "http://pic.brandshop.example/" + userPhoto);
			System.out.println("photoParam-------->" + photoParam.get("face"));
			// The POST reply is parsed as DefaultResponse, and getSuccessRequest(Object) shows
			// that type's message as a toast.
			getPostHttpRequest(photoUrl, photoParam,
					DefaultResponse.class);
		}
	}
}
