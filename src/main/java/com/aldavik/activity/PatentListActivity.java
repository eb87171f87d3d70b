/*
 * Shows a patent search screen with a keyword box (typed or filled by dictation), three
 * classification filter popups, a term-length popup, and a paged, pull-to-refresh result list
 * whose rows open a detail screen. Startup runs a request chain: the level-2 classification reply
 * builds the two classification popups and triggers a level-1 request; the string handler then
 * issues the appearance-class GET, and that reply builds the appearance popup and asks for page 1.
 * Every list request reuses the one param map, filled from the shared fields hyfl, hyzfl, type,
 * year, page and the keyword, so values persist until overwritten. Rows are decoded against
 * clsReList, bigClsList and appClsList, so those lists must be loaded first.
 */
package com.aldavik.activity;

import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.text.Html;
import android.text.format.DateUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.BaseAdapter;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.PopupWindow;
import android.widget.ScrollView;
import android.widget.TextView;
import android.widget.Toast;

import com.google.gson.Gson;
import com.handmark.pulltorefresh.library.ILoadingLayout;
import com.handmark.pulltorefresh.library.PullToRefreshBase;
import com.handmark.pulltorefresh.library.PullToRefreshScrollView;
import com.iflytek.cloud.SpeechRecognizer;
import com.aldavik.adapter.PatentPopAdapter;
import com.aldavik.adapter.SpinerAdapter;
import com.aldavik.base.BaseVoiceActivity;
import com.aldavik.entity.AppearanceClsResponse;
import com.aldavik.entity.AppearanceResult;
import com.aldavik.entity.OrdinaryCheck;
import com.aldavik.entity.PatentClsResponse;
import com.aldavik.entity.PatentListResponse;
import com.aldavik.util.UtilString;
import com.aldavik.view.AppearancePopWindow;
import com.aldavik.view.LoadingDialog;
import com.aldavik.view.OrdinaryPopWindow;
import com.aldavik.view.PatentPopWindow;
import com.aldavik.view.RightMenuView;
import com.squareup.picasso.Picasso;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * The overridden getSuccessRequest variants, getVoiceRequest and getimageRequest are
 * BaseVoiceActivity hooks that receive request replies and dictation text.
 */
public class PatentListActivity extends BaseVoiceActivity implements View.OnClickListener {
	
	/**
	 * Reused for each launch of the detail screen from the list's row click.
	 */
	private Intent intent;
	
	private SpinerAdapter lifeAdapter;
	private OrdinaryPopWindow lifePop;

	private TextView search_cls,search_subclass,search_life,title,chose_patent_cls,voice_hint,appearance_text;
	private EditText put_patent_key;
	private View leftView,rightView,cls_view,subclass_view,life_view,voice_view,appearance_view,patent_list_view;
	private ImageView search,microphone,voice_btn;
	
	/**
	 * Both are built from clsReList in PopData: patentPopWindow sets type "1" and syxxPopWindow
	 * sets type "2". They stay null until the level-2 classification reply succeeds, and the tab
	 * clicks check for null before using them.
	 */
	private PatentPopWindow patentPopWindow,syxxPopWindow;
	private PullToRefreshScrollView patent_scroll;
	private ListView patent_list;
	/**
	 * Wraps dataList itself, so clearing or appending to dataList followed by notifyDataSetChanged
	 * updates the visible rows.
	 */
	private MyAdapter myAdapter;
	private LoadingDialog loadDialog;
	/**
	 * Arrow labels beside each tab: "▲" while that tab's popup is open and "▼" otherwise. Their
	 * color marks the filter that is currently active.
	 */
	private TextView img_cls,img_subclass,img_appearance,img_life,list_num;
	private RightMenuView rightMenuView;
	/**
	 * Level-2 classification entries. A row's zl_hy_c_fl is matched against each sid to build the
	 * "gid:grouptitle" label and the "gid.jpg" image name.
	 */
	private List<PatentClsResponse.Info> clsReList =new ArrayList<PatentClsResponse.Info>();
	private List<PatentClsResponse.Info> HYFLList=new ArrayList<PatentClsResponse.Info>();
	private List<PatentClsResponse.Info> subClsReList =new ArrayList<PatentClsResponse.Info>();
	/**
	 * Current result rows. They are cleared for every new search and appended to by each page
	 * reply, so page 2 lands after page 1.
	 */
	private List<PatentListResponse.Info> dataList = new ArrayList<PatentListResponse.Info>();
	/**
	 * Appearance classes, with a synthetic "全部" entry (sid 0, empty gid) placed at index 0 ahead
	 * of the server's entries.
	 */
	private List<AppearanceResult> appClsList = new ArrayList<AppearanceResult>();
	private AppearancePopWindow appearancePop;
	private PatentPopAdapter appPopAdapter;
	
	private List<String> patentClsList = new ArrayList<String>();
	/**
	 * Top-level class names from resources. A row's zl_hy_fl of 1 to 7 indexes this list at
	 * zl_hy_fl-1; for example, 3 reads index 2.
	 */
	private List<String> bigClsList = new ArrayList<String>();
	private List<String> subclsList = new ArrayList<String>();
	/**
	 * Options for the term popup. Positions 0, 1 and 2 map to year "", "0,3" and "3,999" in its
	 * item listener.
	 */
	private List<OrdinaryCheck> lifeList = new ArrayList<OrdinaryCheck>();
	/**
	 * Single request map shared by every patent list request. Keys are only overwritten, never
	 * removed, so a filter set once is sent again in later requests unless replaced.
	 */
	private Map<String,String> param=new HashMap<String, String>();
	/**
	 * Carries level "l" for the classification request. It is "2" at startup, then overwritten
	 * with "1" for the follow-up request.
	 */
	private Map<String,String> subclsParam=new HashMap<String, String>();
	private String patentUrl=UtilString.newUrl+"zl/search";
	private String clsUrl=UtilString.PeiziUrl+"pattenconfig/getlist";
	private String subclsUrl=UtilString.PeiziUrl+"pattenconfig/getlevel";
	private String appClsUrl=UtilString.newUrl+"zl/gettfllist?topsid=0&ginfo=2";
	/**
	 * year stays null until a term option is picked. type is "0" for all, and "1", "2" or "3" for
	 * the class, subclass and appearance popups.
	 */
	private String year,type;
	/**
	 * Remembered grid/list selections for the two classification popups, handed to FreshData
	 * before reopening. A pick in any popup resets the other popups' pairs to 0.
	 */
	private int fmGridPos,fmListPos,syGridPos,syListPos;
	
	// 用HashMap存储听写结果
	private HashMap<String, String> mIatResults = new LinkedHashMap<String, String>();
	private SpeechRecognizer mIat;// 语音听写对象
	private int ret = 0,oldAppPos=0,applistPos;// 函数调用返回值

	/**
	 * This page counter is used by pull-to-refresh: pull-down resets it to 1 and pull-up adds
	 * 1. The filter popups, the life popup and the search button reset it to 1 and send page
	 * "1".
	 */
	private int page =1;
	//分类
	private String hyfl="",hyzfl="";
	
	/**
	 * Fills the resource lists before initData, because lifePop is built from lifeList there. It
	 * then starts the request chain at level 2 and shows the loading dialog, which the first list
	 * reply dismisses.
	 */
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.patent_list_layout);
		loadDialog = LoadingDialog.createDialog(this);
		String[] cls=this.getResources().getStringArray(R.array.patent_cls);
		for(int i=0;i<cls.length;i++){
			patentClsList.add(cls[i]);
		}
		String[] bigCls=this.getResources().getStringArray(R.array.patent_bigcls);
		for(int i=0;i<bigCls.length;i++){
			bigClsList.add(bigCls[i]);
		}
		String[] life=this.getResources().getStringArray(R.array.patent_life);
		for(int i=0;i<life.length;i++){
			OrdinaryCheck ordi = new OrdinaryCheck();
			ordi.setItem(life[i]);
			ordi.setCheck(false);
			lifeList.add(ordi);
		}
		initView();
		initData();
		initIndicator();
		// Level 2 is requested first; the handler for its reply switches this same map to level 1.
		subclsParam.put("l", "2");
		getPostHttpRequest(subclsUrl, subclsParam, PatentClsResponse.class, false);
		patent_list_view.setVisibility(View.VISIBLE);
		loadDialog.show();
		patent_list_view.setVisibility(View.VISIBLE);
	}
	
	
	/*
	 * 初始化控件
	 */
	private void initView(){
		leftView=(View)findViewById(R.id.left_view);
		rightView=(View)findViewById(R.id.right_view);
		patent_list_view=(View)findViewById(R.id.patent_list_view);
		cls_view=(View)findViewById(R.id.cls_view);
		subclass_view=(View)findViewById(R.id.subclass_view);
		life_view=(View)findViewById(R.id.life_view);
		voice_view =(View)findViewById(R.id.voice_view);
		appearance_view=(View)findViewById(R.id.appearance_view);
		title=(TextView)findViewById(R.id.title);
		search_cls=(TextView)findViewById(R.id.search_cls);
		search_subclass=(TextView)findViewById(R.id.search_subclass);
		search_life=(TextView)findViewById(R.id.search_life);
		chose_patent_cls=(TextView)findViewById(R.id.chose_patent_cls);
		voice_hint=(TextView)findViewById(R.id.voice_hint);
		appearance_text=(TextView)findViewById(R.id.appearance_text);
		
		search=(ImageView)findViewById(R.id.search);
		microphone=(ImageView)findViewById(R.id.microphone);
		voice_btn=(ImageView)findViewById(R.id.voice_btn);
		
		put_patent_key=(EditText)findViewById(R.id.put_patent_key);
		patent_scroll=(PullToRefreshScrollView)findViewById(R.id.patent_scroll);
		patent_list=(ListView)findViewById(R.id.patent_list);
		
		img_cls=(TextView)findViewById(R.id.img_cls);
		img_subclass=(TextView)findViewById(R.id.img_subclass);
		img_appearance=(TextView)findViewById(R.id.img_appearance);
		img_life=(TextView)findViewById(R.id.img_life);
		list_num=(TextView)findViewById(R.id.list_num);
	}
	
	/**
	 * Wires the adapter, term popup, tab clicks, voice button, pull-to-refresh and row clicks. It
	 * must run after initView, because every view used here is looked up there.
	 */
	private void initData(){
		title.setText(R.string.tab_patent);
		myAdapter = new MyAdapter(this, dataList);
		patent_list.setAdapter(myAdapter);
		lifePop = new OrdinaryPopWindow(this, lifeList);
		lifePop.setItemListener(new OrdinaryPopWindow.IOnItemSelectListener() {
			// Marks that a term has been chosen, so later tab clicks keep the term label
			// highlighted instead of resetting it to black.
			@Override
			public void onItemClick(int pos) {
				CheckLife=true;
				if (pos >= 0 && pos <= lifeList.size()) {
					// Maps the picked position to the range sent to the server: 0 clears it with
					// "", 1 sends "0,3" and 2 sends "3,999". Any other position leaves year
					// unchanged.
					switch (pos) {
					case 0:
						year="";
						break;
					case 1:
						year="0,3";
						break;
					case 2:
						year="3,999";
						break;
					default:
						break;
					}
					lifeList.get(pos).getItem();
					// Clears the old rows before requesting page 1, so the new results are not
					// appended after the previous search.
					dataList.clear();
					myAdapter.notifyDataSetChanged();
					search_life.setTextColor(getResources().getColor(R.color.main_color));
					img_life.setTextColor(getResources().getColor(R.color.main_color));
					img_life.setText("▼");
					if (hyfl !=null&&!hyfl.equals("")) {
						param.put("hyfl", hyfl);
					}
					if (hyzfl !=null&&!hyzfl.equals("")) {
						param.put("hyzfl", hyzfl);
					}
					if (type !=null&&!type.equals("")) {
						param.put("type", type);
					}
					// year is put unconditionally here, so choosing option 0 overwrites an earlier
					// range with the empty string.
					param.put("year", year);
					// The keyword is put even when empty, so clearing the box drops the earlier
					// keyword.
					if (put_patent_key.getText().toString() !=null) {
						param.put("search_key",put_patent_key.getText().toString());
					}
					page =1;
					param.put("page", "1");
					getPostHttpRequest(patentUrl, param, PatentListResponse.class, true);
				}
			}
			// Called by the popup to restore the term tab: it is highlighted once any option has
			// set year, and black while year is still null.
			@Override
			public void changeColor() {
				if (year != null) {
					search_life.setTextColor(getResources().getColor(R.color.main_color));
					img_life.setTextColor(getResources().getColor(R.color.main_color));
					img_life.setText("▼");
				} else {
					search_life.setTextColor(getResources().getColor(R.color.user_text_black));
					img_life.setTextColor(getResources().getColor(R.color.user_text_black));
					img_life.setText("▼");
				}
			}
		});
		
		leftView.setOnClickListener(this);
		rightView.setOnClickListener(this);
		microphone.setOnClickListener(this);
		search.setOnClickListener(this);
		cls_view.setOnClickListener(this);
		subclass_view.setOnClickListener(this);
		life_view.setOnClickListener(this);
		chose_patent_cls.setOnClickListener(this);
		appearance_view.setOnClickListener(this);
		
		// A press starts dictation and a release stops it, through the base class's touchDown and
		// touchUp. Returning true consumes the press, so the ACTION_UP of the same gesture reaches
		// this listener.
		voice_btn.setOnTouchListener(new View.OnTouchListener() {

			@Override
			public boolean onTouch(View v, MotionEvent event) {
				if (event.getAction() == MotionEvent.ACTION_DOWN){
					voice_hint.setText(getString(R.string.voice_up_hint));
					voice_btn.setImageDrawable(getResources().getDrawable(R.drawable.voice_on));
					touchDown();
				}
				if (event.getAction() == MotionEvent.ACTION_UP){
					voice_hint.setText(getString(R.string.voice_distinguish));
					voice_btn.setImageDrawable(getResources().getDrawable(R.drawable.voice_off));
					touchUp();
				}

				return true;
			}

		});
		
		// Pull-down restarts at page 1 with a cleared list. Pull-up requests the next page, which
		// the reply handler appends to dataList.
		patent_scroll.setOnRefreshListener(new PullToRefreshBase.OnRefreshListener2<ScrollView>() {

			@Override
			public void onPullDownToRefresh(
					PullToRefreshBase<ScrollView> refreshView) {
				// Shows the current date and time as the header's last-updated text.
				String label = DateUtils.formatDateTime(getApplicationContext(),
						System.currentTimeMillis(),
						DateUtils.FORMAT_SHOW_TIME | DateUtils.FORMAT_SHOW_DATE
								| DateUtils.FORMAT_ABBREV_ALL);

				// Update the LastUpdatedLabel
				refreshView.getLoadingLayoutProxy().setLastUpdatedLabel(label);
				page =1;
				dataList.clear();
				myAdapter.notifyDataSetChanged();
				if (put_patent_key.getText().toString() !=null) {
					param.put("search_key",put_patent_key.getText().toString());
				}
				// Unlike the search button, this path skips empty class, year and type values,
				// leaving whatever param already holds for those keys.
				if (hyfl !=null&&!hyfl.equals("")) {
					param.put("hyfl", hyfl);
				}
				if (hyzfl !=null&&!hyzfl.equals("")) {
					param.put("hyzfl", hyzfl);
				}
				if (year !=null&&!year.equals("")) {
					param.put("year", year);
				}
				if (type !=null&&!type.equals("")) {
					param.put("type", type);
				}
				param.put("page", page+"");
				Gson gson=new Gson();
				System.out.println("param---"+gson.toJson(param));
				getPostHttpRequest(patentUrl, param, PatentListResponse.class, true);
			}
			
			// Increments page before the request; for example, after page 1 a pull-up sends page
			// "2".
			@Override
			public void onPullUpToRefresh(
					PullToRefreshBase<ScrollView> refreshView) {
				page+=1;
				// Only a non-empty keyword is written. Clearing the box therefore keeps the
				// previous keyword for the next page, matching the rows already shown.
				if (put_patent_key.getText().toString() !=null&&!put_patent_key.getText().toString().equals("")) {
					param.put("search_key",put_patent_key.getText().toString());
				}
				if (hyfl !=null&&!hyfl.equals("")) {
					param.put("hyfl", hyfl);
				}
				if (hyzfl !=null&&!hyzfl.equals("")) {
					param.put("hyzfl", hyzfl);
				}
				if (year !=null&&!year.equals("")) {
					param.put("year", year);
				}
				if (type !=null&&!type.equals("")) {
					param.put("type", type);
				}
				param.put("page", page+"");
				Gson gson=new Gson();
				System.out.println("param---"+gson.toJson(param));
				getPostHttpRequest(patentUrl, param, PatentListResponse.class, true);
			}
		});
		
		patent_list.setOnItemClickListener(new android.widget.AdapterView.OnItemClickListener() {

			// Builds the class label and image name the same way MyAdapter.getView does, then
			// passes them with the row id to PatentDetailActivity.
			@Override
			public void onItemClick(AdapterView<?> parent, View view, int pos, long id) {
				String cls="",zl_img="";
				for(int i=0; i<clsReList.size(); i++){
					// zl_hy_c_fl and zl_hy_fl must be numeric strings, because they are parsed on
					// every comparison. When several sids match, the last match wins.
					if(clsReList.get(i).getSid()==Integer.parseInt(dataList.get(pos).getZl_hy_c_fl())){
						cls=clsReList.get(i).getGid()+":"+clsReList.get(i).getGrouptitle();
						zl_img=clsReList.get(i).getGid()+".jpg";
					}
				}
				// A zl_hy_fl of 1 to 7 prefixes the top-level name; for example, 2 prepends
				// bigClsList.get(1) to "gid:title". A value of 8 or more is looked up by sid in
				// appClsList and replaces both the label and the image name, with the image
				// prefixed "l".
				if(Integer.parseInt(dataList.get(pos).getZl_hy_fl())!=0){
					if(Integer.parseInt(dataList.get(pos).getZl_hy_fl())<8){
						cls=bigClsList.get(Integer.parseInt(dataList.get(pos).getZl_hy_fl())-1)+" "+cls;
					}else{
						for(int i=0; i<appClsList.size(); i++){
							if(Integer.parseInt(dataList.get(pos).getZl_hy_fl())==appClsList.get(i).getSid()){
								zl_img ="l"+appClsList.get(i).getGid()+".jpg";
								cls=appClsList.get(i).getGid()+":"+appClsList.get(i).getGrouptitle();
							}
						}
					}
				}
				intent = new Intent(PatentListActivity.this,PatentDetailActivity.class);
				intent.putExtra("id", dataList.get(pos).getId());
				intent.putExtra("hyfl", cls);
				intent.putExtra("zl_img", zl_img);
				startActivity(intent);
			}
		});
	}
	
	/**
	 * Builds both classification popups from clsReList, so it must run after that list arrives. It
	 * is called from the level-2 reply handler, and only on status 0.
	 */
	private void PopData(){
		
		patentPopWindow=new PatentPopWindow(this,clsReList);
		patentPopWindow.setclickListener(new PatentPopWindow.PopClickListener() {
			
			// Stores this popup's grid/list positions for FreshData and zeroes the subclass and
			// appearance selections, so those popups reopen at their defaults.
			@Override
			public void popClick(String hyfl, String hyzfl,int gridPos, int listPos,int clsType) {
				if(oldAppPos>0){
					appClsList.get(oldAppPos-1).setCheck(false);
					appPopAdapter.notifyDataSetChanged();
				}
				dataList.clear();
				myAdapter.notifyDataSetChanged();
				patent_list_view.setVisibility(View.VISIBLE);
				applistPos=0;
				syGridPos=0;syListPos=0;
				fmGridPos = gridPos ; fmListPos = listPos;
				// Copies the picked codes into the shared fields, so later pull-to-refresh and
				// search requests reuse them.
				PatentListActivity.this.hyfl=hyfl;PatentListActivity.this.hyzfl=hyzfl;
				img_cls.setText("▼");
				img_subclass.setText("▼");
				img_appearance.setText("▼");
				// A clsType of 0 means no class filter: type becomes "0" and every tab goes black.
				// Any other clsType sets type "1" and highlights the class tab.
				if(clsType==0){
					type="0";
					search_cls.setTextColor(getResources().getColor(R.color.user_text_black));
					search_subclass.setTextColor(getResources().getColor(R.color.user_text_black));
					appearance_text.setTextColor(getResources().getColor(R.color.user_text_black));
					img_cls.setTextColor(getResources().getColor(R.color.user_text_black));
					img_subclass.setTextColor(getResources().getColor(R.color.user_text_black));
					img_appearance.setTextColor(getResources().getColor(R.color.user_text_black));
				}else{
					type="1";
					search_cls.setTextColor(getResources().getColor(R.color.main_color));
					search_subclass.setTextColor(getResources().getColor(R.color.user_text_black));
					appearance_text.setTextColor(getResources().getColor(R.color.user_text_black));
					img_cls.setTextColor(getResources().getColor(R.color.main_color));
					img_subclass.setTextColor(getResources().getColor(R.color.user_text_black));
					img_appearance.setTextColor(getResources().getColor(R.color.user_text_black));
				}
				param.put("hyfl", hyfl);
				param.put("hyzfl", hyzfl);
				// A null year means no term has been chosen yet. An empty year is still sent,
				// which clears a previous range.
				if(year!=null){
					param.put("year", year);
				}
				if (put_patent_key.getText().toString() !=null) {
					param.put("search_key",put_patent_key.getText().toString());
				}
				param.put("type", type);
				page =1;
				param.put("page", "1");
				Gson gson=new Gson();
				System.out.println("param---"+gson.toJson(param));
				getPostHttpRequest(patentUrl, param, PatentListResponse.class, true);
			}

			// Recomputes tab colors from type when the popup closes: "1" highlights the class tab,
			// "2" the subclass tab and "3" the appearance tab. "0" or null leaves every tab black.
			@Override
			public void changeColor() {
				search_cls.setTextColor(getResources().getColor(R.color.user_text_black));
				img_cls.setTextColor(getResources().getColor(R.color.user_text_black));
				search_subclass.setTextColor(getResources().getColor(R.color.user_text_black));
				img_subclass.setTextColor(getResources().getColor(R.color.user_text_black));
				appearance_text.setTextColor(getResources().getColor(R.color.user_text_black));
				img_appearance.setTextColor(getResources().getColor(R.color.user_text_black));
				img_cls.setText("▼");
				img_subclass.setText("▼");
				img_appearance.setText("▼");
				if (type != null && type.equals("1")) {
					search_cls.setTextColor(getResources().getColor(R.color.main_color));
					img_cls.setTextColor(getResources().getColor(R.color.main_color));
				} else if (type != null && type.equals("2")) {
					search_subclass.setTextColor(getResources().getColor(R.color.main_color));
					img_subclass.setTextColor(getResources().getColor(R.color.main_color));
				}else if (type != null && type.equals("3")) {
					appearance_text.setTextColor(getResources().getColor(R.color.main_color));
					img_appearance.setTextColor(getResources().getColor(R.color.main_color));
				}
			}
		});
		// Same flow as patentPopWindow, except it records syGridPos/syListPos and uses type "2".
		syxxPopWindow=new PatentPopWindow(this,clsReList);
		syxxPopWindow.setclickListener(new PatentPopWindow.PopClickListener() {
			
			@Override
			public void popClick(String hyfl, String hyzfl, int gridPos, int listPos,int clsType) {
				if(oldAppPos>0){
					appClsList.get(oldAppPos-1).setCheck(false);
					appPopAdapter.notifyDataSetChanged();
				}
				dataList.clear();
				myAdapter.notifyDataSetChanged();
				patent_list_view.setVisibility(View.VISIBLE);
				applistPos=0;
				fmGridPos=0;fmListPos=0;
				syGridPos = gridPos ; syListPos = listPos;
				PatentListActivity.this.hyfl=hyfl;PatentListActivity.this.hyzfl=hyzfl;
				img_cls.setText("▼");
				img_subclass.setText("▼");
				img_appearance.setText("▼");
				if(clsType==0){
					type="0";
					search_cls.setTextColor(getResources().getColor(R.color.user_text_black));
					search_subclass.setTextColor(getResources().getColor(R.color.user_text_black));
					appearance_text.setTextColor(getResources().getColor(R.color.user_text_black));
					img_cls.setTextColor(getResources().getColor(R.color.user_text_black));
					img_subclass.setTextColor(getResources().getColor(R.color.user_text_black));
					img_appearance.setTextColor(getResources().getColor(R.color.user_text_black));
				}else{
					type="2";
					search_cls.setTextColor(getResources().getColor(R.color.user_text_black));
					search_subclass.setTextColor(getResources().getColor(R.color.main_color));
					appearance_text.setTextColor(getResources().getColor(R.color.user_text_black));
					img_cls.setTextColor(getResources().getColor(R.color.user_text_black));
					img_subclass.setTextColor(getResources().getColor(R.color.main_color));
					img_appearance.setTextColor(getResources().getColor(R.color.user_text_black));
				}
				param.put("hyfl", hyfl);
				param.put("hyzfl", hyzfl);
				if(year!=null){
					param.put("year", year);
				}
				if (put_patent_key.getText().toString() !=null) {
					param.put("search_key",put_patent_key.getText().toString());
				}
				param.put("type", type);
				page =1;
				param.put("page", "1");
				Gson gson=new Gson();
				System.out.println("param---"+gson.toJson(param));
				getPostHttpRequest(patentUrl, param, PatentListResponse.class, true);
			}

			@Override
			public void changeColor() {
				search_cls.setTextColor(getResources().getColor(R.color.user_text_black));
				img_cls.setTextColor(getResources().getColor(R.color.user_text_black));
				search_subclass.setTextColor(getResources().getColor(R.color.user_text_black));
				img_subclass.setTextColor(getResources().getColor(R.color.user_text_black));
				appearance_text.setTextColor(getResources().getColor(R.color.user_text_black));
				img_appearance.setTextColor(getResources().getColor(R.color.user_text_black));
				img_cls.setText("▼");
				img_subclass.setText("▼");
				img_appearance.setText("▼");
				if (type != null && type.equals("1")) {
					search_cls.setTextColor(getResources().getColor(R.color.main_color));
					img_cls.setTextColor(getResources().getColor(R.color.main_color));
				} else if (type != null && type.equals("2")) {
					search_subclass.setTextColor(getResources().getColor(R.color.main_color));
					img_subclass.setTextColor(getResources().getColor(R.color.main_color));
				}else if (type != null && type.equals("3")) {
					appearance_text.setTextColor(getResources().getColor(R.color.main_color));
					img_appearance.setTextColor(getResources().getColor(R.color.main_color));
				}
			}
		});
		
	}
	
	
	/**
	 * Dispatches on the reply type. The first two branches continue the startup chain; the last
	 * one updates the result list.
	 */
	@Override
	protected void getSuccessRequest(Object t) {
		if(t instanceof PatentClsResponse){
			PatentClsResponse clsResponse=(PatentClsResponse)t;
			// On a non-zero status only a toast appears and PopData is skipped, leaving both
			// classification popups null. The chain continues either way.
			if(clsResponse.getStatus()==0){
				clsReList=clsResponse.getResult().getInfo();
				Gson gson=new Gson();
				System.out.println("clsReList----------"+gson.toJson(clsReList));
				PopData();
			}else{
				Toast.makeText(PatentListActivity.this, clsResponse.getMsg(), Toast.LENGTH_SHORT).show();
			}
			// Reuses subclsParam with level 1. Unlike the other posts, this one passes no response
			// class.
			subclsParam.put("l", "1");
			getPostHttpRequest(subclsUrl, subclsParam, false);
		}
		
		if(t instanceof AppearanceClsResponse){
			// The first page of results is requested only here, once the appearance classes have
			// arrived, and before they are parsed.
			param.put("page", "1");
			Gson gson=new Gson();
			System.out.println("param---"+gson.toJson(param));
			getPostHttpRequest(patentUrl, param, PatentListResponse.class, false);
			
			AppearanceClsResponse appClsResponse=(AppearanceClsResponse)t;
			if(appClsResponse.getStatus()==0){
				AppearanceResult cls0=new AppearanceResult();
				cls0.setCheck(false);
				cls0.setSid(0);
				cls0.setGid("");
				cls0.setGrouptitle("全部");
				appClsList.add(cls0);
				for(int i=0; i<appClsResponse.getResult().size(); i++){
					AppearanceResult appcls = appClsResponse.getResult().get(i);
					appcls.setCheck(false);
					appClsList.add(appcls);
				}
			}
			// Built even when the status is not 0; in that case it has no entries.
			appearancePop = new AppearancePopWindow(PatentListActivity.this,appClsList);
			appearancePop.setclickListener(new AppearancePopWindow.PopClickListener() {
				
				// Stores gridPos in applistPos for reopening, and zeroes both classification
				// popups' remembered selections.
				@Override
				public void popClick(String hyfl,int gridPos,int clsType) {
					dataList.clear();
					myAdapter.notifyDataSetChanged();
					applistPos=gridPos;
					img_cls.setText("▼");
					img_subclass.setText("▼");
					img_appearance.setText("▼");
					syGridPos=0;syListPos=0;
					fmGridPos=0;fmListPos=0;
					if(clsType==0){
						type="0";
						search_cls.setTextColor(getResources().getColor(R.color.user_text_black));
						search_subclass.setTextColor(getResources().getColor(R.color.user_text_black));
						appearance_text.setTextColor(getResources().getColor(R.color.user_text_black));
						img_cls.setTextColor(getResources().getColor(R.color.user_text_black));
						img_subclass.setTextColor(getResources().getColor(R.color.user_text_black));
						img_appearance.setTextColor(getResources().getColor(R.color.user_text_black));
					}else{
						type="3";
						search_cls.setTextColor(getResources().getColor(R.color.user_text_black));
						search_subclass.setTextColor(getResources().getColor(R.color.user_text_black));
						appearance_text.setTextColor(getResources().getColor(R.color.main_color));
						img_cls.setTextColor(getResources().getColor(R.color.user_text_black));
						img_subclass.setTextColor(getResources().getColor(R.color.user_text_black));
						img_appearance.setTextColor(getResources().getColor(R.color.main_color));
					}
					// An appearance pick sends its code as hyfl together with an empty hyzfl.
					param.put("type", type);
					param.put("hyfl", hyfl);
					param.put("hyzfl", "");
					if(year!=null&&!year.equals("")){
						param.put("year", year);
					}
					if (put_patent_key.getText().toString() !=null) {
						param.put("search_key",put_patent_key.getText().toString());
					}
					page =1;
					param.put("page", "1");
					Gson gson=new Gson();
					System.out.println("param------"+gson.toJson(param));
					getPostHttpRequest(patentUrl, param, PatentListResponse.class, true);
				}
				
				@Override
				public void changeColor() {
					search_cls.setTextColor(getResources().getColor(R.color.user_text_black));
					img_cls.setTextColor(getResources().getColor(R.color.user_text_black));
					search_subclass.setTextColor(getResources().getColor(R.color.user_text_black));
					img_subclass.setTextColor(getResources().getColor(R.color.user_text_black));
					appearance_text.setTextColor(getResources().getColor(R.color.user_text_black));
					img_appearance.setTextColor(getResources().getColor(R.color.user_text_black));
					img_cls.setText("▼");
					img_subclass.setText("▼");
					img_appearance.setText("▼");
					if (type != null && type.equals("1")) {
						search_cls.setTextColor(getResources().getColor(R.color.main_color));
						img_cls.setTextColor(getResources().getColor(R.color.main_color));
					} else if (type != null && type.equals("2")) {
						search_subclass.setTextColor(getResources().getColor(R.color.main_color));
						img_subclass.setTextColor(getResources().getColor(R.color.main_color));
					}else if (type != null && type.equals("3")) {
						appearance_text.setTextColor(getResources().getColor(R.color.main_color));
						img_appearance.setTextColor(getResources().getColor(R.color.main_color));
					}
				}
			});
		}
		// Dismisses the startup loading dialog and ends any pull animation before handling the
		// page.
		if(t instanceof PatentListResponse){
			if (loadDialog != null) {
				loadDialog.dismiss();
			}
			patent_list_view.setVisibility(View.VISIBLE);
			patent_scroll.onRefreshComplete();
			PatentListResponse clsResponse=(PatentListResponse)t;
			if(clsResponse.getStatus()==0){
				// Shows the server's total count, in red, inside a "found N matching results"
				// sentence. The count is a string, and "0" also triggers the no-data toast.
				list_num.setText(Html.fromHtml("共为您查询到<font color=\"#ff0000\">"+clsResponse.getResult().getCount()+"</font>条符合条件的结果"));
				// Appends rather than replaces, which is what makes pull-up paging work. Paths
				// that start a new search clear dataList first.
				dataList.addAll(clsResponse.getResult().getInfo());
				myAdapter.notifyDataSetChanged();
				if (clsResponse.getResult().getCount().equals("0")) {
					Toast.makeText(PatentListActivity.this, getString(R.string.no_data), Toast.LENGTH_SHORT).show();
				}
			} else {
				Toast.makeText(PatentListActivity.this, clsResponse.getMsg(), Toast.LENGTH_SHORT).show();
			}
		} 
		
	}

	/**
	 * Left empty; this screen does not use list-typed replies.
	 */
	@Override
	protected void getSuccessListRequest(List t) {
		
	}

	/**
	 * Parses the raw text as a PatentClsResponse into HYFLList, then requests the appearance class
	 * list, whose reply continues in getSuccessRequest(Object). The GET is sent whatever the
	 * status.
	 */
	@Override
	protected void getSuccessRequest(String t) {
		PatentClsResponse GradeCls = new Gson().fromJson(t.toString(), PatentClsResponse.class);
		if (GradeCls.getStatus() == 0) {
			HYFLList=GradeCls.getResult().getInfo();
		} else {
			Toast.makeText(PatentListActivity.this, GradeCls.getMsg(), Toast.LENGTH_SHORT).show();
		}
		
		getHttpRequest(appClsUrl, null,AppearanceClsResponse.class, false);
	}
	
	/**
	 * Puts the recognized text into the keyword box with the cursor at the end. Nothing is
	 * searched until the user presses search or refreshes.
	 */
	@Override
	protected void getVoiceRequest(String resultString) {
		voice_hint.setText(getString(R.string.voice_long_click));
		put_patent_key.setText(resultString.toString());
		put_patent_key.setSelection(put_patent_key.length());
	}
	
	/**
	 * Left empty; this screen does not use image results.
	 */
	@Override
	protected void getimageRequest(Bitmap bitmap, boolean zip) {
	}

	@Override
	public void onClick(View v) {
		switch (v.getId()) {
		// The static RightMenuView.isShowing flag is set after the menu is shown and cleared by
		// the dismiss listener, so other code can tell whether the menu is open.
		case R.id.right_view:
			rightMenuView = new RightMenuView(this);
			rightMenuView
					.setOnDismissListener(new PopupWindow.OnDismissListener() {
						@Override
						public void onDismiss() {
							RightMenuView.isShowing = false;
						}
					});
			rightMenuView.showAtLocation((View) PatentListActivity.this
					.findViewById(R.id.patent_layout), Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL, 0, 0);
			RightMenuView.isShowing = true;
			break;
		case R.id.left_view:
			finish();
			break;
		// Each filter tab highlights itself, sets its arrow to "▲" and closes the other popups. It
		// then opens its own popup below cls_view, restored to its remembered selection.
		case R.id.cls_view:
			search_cls.setTextColor(getResources().getColor(R.color.main_color));
			img_cls.setTextColor(getResources().getColor(R.color.main_color));
			search_subclass.setTextColor(getResources().getColor(R.color.user_text_black));
			img_subclass.setTextColor(getResources().getColor(R.color.user_text_black));
			appearance_text.setTextColor(getResources().getColor(R.color.user_text_black));
			img_appearance.setTextColor(getResources().getColor(R.color.user_text_black));
			img_cls.setText("▲");
			img_subclass.setText("▼");
			img_appearance.setText("▼");
			// The term label is reset to black only while no term has been chosen (CheckLife), so
			// a chosen term stays highlighted.
			if (!CheckLife) {
				search_life.setTextColor(getResources().getColor(R.color.user_text_black));
				img_life.setTextColor(getResources().getColor(R.color.user_text_black));
			}
			img_life.setText("▼");
			if(syxxPopWindow!=null){
				syxxPopWindow.dismiss();
			}
			if(appearancePop!=null){
				appearancePop.dismiss();
			}
			lifePop.dismiss();
			if(patentPopWindow!=null){
				patentPopWindow.FreshData(fmGridPos,fmListPos);
				patentPopWindow.setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
				patentPopWindow.showAsDropDown(cls_view);
			}
			break;
		case R.id.subclass_view:
			search_cls.setTextColor(getResources().getColor(R.color.user_text_black));
			img_cls.setTextColor(getResources().getColor(R.color.user_text_black));
			search_subclass.setTextColor(getResources().getColor(R.color.main_color));
			img_subclass.setTextColor(getResources().getColor(R.color.main_color));
			appearance_text.setTextColor(getResources().getColor(R.color.user_text_black));
			img_appearance.setTextColor(getResources().getColor(R.color.user_text_black));
			img_cls.setText("▼");
			img_subclass.setText("▲");
			img_appearance.setText("▼");
			if (!CheckLife) {
				search_life.setTextColor(getResources().getColor(R.color.user_text_black));
				img_life.setTextColor(getResources().getColor(R.color.user_text_black));
			}
			img_life.setText("▼");
			if(patentPopWindow!=null){
				patentPopWindow.dismiss();
			}
			if(appearancePop!=null){
				appearancePop.dismiss();
			}
			lifePop.dismiss();
			if(syxxPopWindow!=null){
				syxxPopWindow.FreshData(syGridPos,syListPos);
				syxxPopWindow.setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
				syxxPopWindow.showAsDropDown(cls_view);
			}
			break;
		// Leaves the class tabs' colors alone, so they keep showing the active class filter.
		case R.id.life_view:
			search_life.setTextColor(getResources().getColor(R.color.main_color));
			img_life.setTextColor(getResources().getColor(R.color.main_color));
			img_life.setText("▲");
			if(syxxPopWindow!=null){
				syxxPopWindow.dismiss();
			}
			if(patentPopWindow!=null){
				patentPopWindow.dismiss();
			}
			if(appearancePop!=null){
				appearancePop.dismiss();
			}
			lifePop.setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
			lifePop.showAsDropDown(cls_view);
			break;

		case R.id.appearance_view:
			search_cls.setTextColor(getResources().getColor(R.color.user_text_black));
			img_cls.setTextColor(getResources().getColor(R.color.user_text_black));
			search_subclass.setTextColor(getResources().getColor(R.color.user_text_black));
			img_subclass.setTextColor(getResources().getColor(R.color.user_text_black));
			appearance_text.setTextColor(getResources().getColor(R.color.main_color));
			img_appearance.setTextColor(getResources().getColor(R.color.main_color));
			img_cls.setText("▼");
			img_subclass.setText("▼");
			img_appearance.setText("▲");
			if (!CheckLife) {
			search_life.setTextColor(getResources().getColor(R.color.user_text_black));
			img_life.setTextColor(getResources().getColor(R.color.user_text_black));
			}
			img_life.setText("▼");
			if(syxxPopWindow!=null){
				syxxPopWindow.dismiss();
			}
			if(patentPopWindow!=null){
				patentPopWindow.dismiss();
			}
			lifePop.dismiss();
			if(appearancePop!=null){
				appearancePop.FreshData(applistPos);
				appearancePop.setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
				appearancePop.showAsDropDown(cls_view);
			}
			break;
		// Replaces the result area with the voice panel.
		case R.id.microphone:
			voice_view.setVisibility(View.VISIBLE);
			patent_list_view.setVisibility(View.GONE);
			break;
		// Starts a fresh search at page 1 from the current keyword and filters. Unlike pull-down,
		// empty filter strings are still sent here.
		case R.id.search:
			dataList.clear();
			myAdapter.notifyDataSetChanged();
			patent_list_view.setVisibility(View.VISIBLE);
			// This puts the keyword even when it is empty. Clearing
			// the box and pressing search therefore drops the earlier keyword.
			if (put_patent_key.getText().toString() !=null) {
				param.put("search_key",put_patent_key.getText().toString());
			}
			// Null values are skipped, so year stays out of param until a term option is picked.
			if (hyfl !=null) {
				param.put("hyfl", hyfl);
			}
			if (hyzfl !=null) {
				param.put("hyzfl", hyzfl);
			}
			if(year!=null){
				param.put("year", year);
			}
			if(type !=null){
				param.put("type", type);
			}
			page =1;
			param.put("page", "1");
			Gson gson=new Gson();
			System.out.println("param---"+gson.toJson(param));
			getPostHttpRequest(patentUrl, param, PatentListResponse.class, true);
			break;
		default:
			break;
		}
	}
	
	/**
	 * Sets the texts of the header (pull-down) loading layout through proxy (true,false), and of
	 * the footer (pull-up) through (false,true).
	 */
	private void initIndicator() {

		ILoadingLayout startLabels = patent_scroll
				.getLoadingLayoutProxy(true, false);
		startLabels.setPullLabel(getString(R.string.xlistview_header_hint_normal));// 刚下拉时，显示的提示
		startLabels.setRefreshingLabel(getString(R.string.xlistview_header_last_time));// 刷新时
		startLabels.setReleaseLabel(getString(R.string.xlistview_header_hint_ready));// 下来达到一定距离时，显示的提示

		ILoadingLayout endLabels = patent_scroll.getLoadingLayoutProxy(false,
				true);
		endLabels.setPullLabel(getString(R.string.xlistview_footer_hint_normal));// 刚上拉时，显示的提示
		endLabels
				.setRefreshingLabel(getString(R.string.xlistview_header_hint_loading));// 刷新时
		endLabels.setReleaseLabel(getString(R.string.xlistview_footer_hint_ready));// 上拉达到一定距离时，显示的提示
	}

	/**
	 * Returns true if any of the four popups is open. All four must already exist, which holds
	 * only after the classification and appearance replies have arrived.
	 */
	public boolean PopIsShow(){
		return appearancePop.isShowing()||lifePop.isShowing()||patentPopWindow.isShowing()||syxxPopWindow.isShowing();
	}
	
	/**
	 * Restores tab colors from type, like the popups' changeColor. It then dismisses only the
	 * first open popup, checking appearance, term, class and subclass in that order.
	 */
	public void ClosePop(){
		search_cls.setTextColor(getResources().getColor(R.color.user_text_black));
		img_cls.setTextColor(getResources().getColor(R.color.user_text_black));
		search_subclass.setTextColor(getResources().getColor(R.color.user_text_black));
		img_subclass.setTextColor(getResources().getColor(R.color.user_text_black));
		appearance_text.setTextColor(getResources().getColor(R.color.user_text_black));
		img_appearance.setTextColor(getResources().getColor(R.color.user_text_black));
		img_cls.setText("▼");
		img_subclass.setText("▼");
		img_appearance.setText("▼");
		if (type != null && type.equals("1")) {
			search_cls.setTextColor(getResources().getColor(R.color.main_color));
			img_cls.setTextColor(getResources().getColor(R.color.main_color));
		} else if (type != null && type.equals("2")) {
			search_subclass.setTextColor(getResources().getColor(R.color.main_color));
			img_subclass.setTextColor(getResources().getColor(R.color.main_color));
		}else if (type != null && type.equals("3")) {
			appearance_text.setTextColor(getResources().getColor(R.color.main_color));
			img_appearance.setTextColor(getResources().getColor(R.color.main_color));
		}
		if(appearancePop!=null&&appearancePop.isShowing()){
			appearancePop.dismiss();
		}else if(lifePop!=null&&lifePop.isShowing()){
			lifePop.dismiss();
		}else if(patentPopWindow!=null&&patentPopWindow.isShowing()){
			patentPopWindow.dismiss();
		}else if(syxxPopWindow!=null&&syxxPopWindow.isShowing()){
			syxxPopWindow.dismiss();
		}
	}
	
	/**
	 * Dismisses the right menu, if one was ever created, so its popup window is not left attached
	 * after the activity ends.
	 */
	@Override
	protected void onDestroy() {
		super.onDestroy();
		if(rightMenuView!=null){
			rightMenuView.dismiss();
		}
	}
	
	
	// 是否已选择过年限筛选
	private boolean CheckLife=false;
	/**
	 * Renders result rows from the list it was given, which is the activity's dataList, and
	 * decodes classes using the activity's lookup lists.
	 */
	public class MyAdapter extends BaseAdapter {
		Context context;
		LayoutInflater inflater;
		List<PatentListResponse.Info> listData;
		
		
		public MyAdapter(Context con, List<PatentListResponse.Info> listData) {
			super();
			context = con;
			inflater = LayoutInflater.from(context);
			this.listData = listData;
		}

		@Override
		public int getCount() {
			return listData.size();
		}
		/**
		 * Recycles rows through a ViewHolder, then sets the name, type text, class label and image
		 * for position pos.
		 */
		@Override
		public View getView(int pos, View convertView, ViewGroup parent) {
			ViewHolder holder;
			if (convertView == null) {
				holder = new ViewHolder();
				convertView = inflater.inflate(R.layout.patent_item_layout, null);
				holder.patent_name = (TextView) convertView
						.findViewById(R.id.patent_name);
				holder.patent_type = (TextView) convertView
						.findViewById(R.id.patent_type);
				holder.patent_cls=(TextView)convertView
						.findViewById(R.id.patent_cls);
				holder.patent_img=(ImageView)convertView
						.findViewById(R.id.patent_img);
				
				convertView.setTag(holder);
			} else {
				holder = (ViewHolder) convertView.getTag();
			}
			holder.patent_name.setText(listData.get(pos).getName());
			holder.patent_type.setText(listData.get(pos).getZl_type());
			// A zl_type of "1" shows invention patent, "2" shows utility model, and anything else
			// shows design. The raw value set just above is replaced in every branch.
			if(listData.get(pos).getZl_type().equals("1")){
				holder.patent_type.setText("类型：发明专利");
			}else if(listData.get(pos).getZl_type().equals("2")){
				holder.patent_type.setText("类型：实用新型");
			}else{
				holder.patent_type.setText("类型：外观设计");
			}
			String cls="",zl_img="";
			// Same class decoding as the row click: the last sid match supplies "gid:title" and
			// "gid.jpg".
			for(int i=0; i<clsReList.size(); i++){
				if(clsReList.get(i).getSid()==Integer.parseInt(listData.get(pos).getZl_hy_c_fl())){
					cls=clsReList.get(i).getGid()+":"+clsReList.get(i).getGrouptitle();
					zl_img=clsReList.get(i).getGid()+".jpg";
				}
			}
			// A value of 0 or less shows "无" (none). 1 to 7 prefixes bigClsList[zl_hy_fl-1]. 8 and
			// above uses the matching appearance class and an image name prefixed "l".
			if(Integer.parseInt(dataList.get(pos).getZl_hy_fl())>0){
				if(Integer.parseInt(listData.get(pos).getZl_hy_fl())<8){
					holder.patent_cls.setText(getString(R.string.patent_big_cls)+":"+bigClsList.get(Integer.parseInt(listData.get(pos).getZl_hy_fl())-1)+" "+cls);
				}else{
					for(int i=0; i<appClsList.size(); i++){
						if(Integer.parseInt(listData.get(pos).getZl_hy_fl())==appClsList.get(i).getSid()){
							zl_img ="l"+appClsList.get(i).getGid()+".jpg";
							cls=appClsList.get(i).getGid()+":"+appClsList.get(i).getGrouptitle();
						}
					}
					holder.patent_cls.setText(getString(R.string.patent_big_cls)+":"+cls);
				}
			}else{
				holder.patent_cls.setText(getString(R.string.patent_big_cls)+":无");
			}
			
			// A row's own pic1 URL wins. Otherwise the image is UtilString.zl_img plus the derived
			// name; for example, gid G gives base + "G.jpg". If nothing matched, the name is ""
			// and only the base is loaded.
			if (listData.get(pos).getPic1() !=null&&!listData.get(pos).getPic1().equals("")) {//有证书附件时显示附件
				Picasso.with(context).load(listData.get(pos).getPic1())
				.placeholder(R.drawable.user_avatar_default)
				.into(holder.patent_img);
			}else{
				Picasso.with(context).load(UtilString.zl_img+zl_img)
				.placeholder(R.drawable.user_avatar_default)
				.into(holder.patent_img);
			}
			return convertView;
		}

		/**
		 * Returns null; the row click reads dataList by position directly instead.
		 */
		@Override
		public Object getItem(int pos) {
			return null;
		}

		/**
		 * Returns 0 for every row; nothing shown here relies on row ids.
		 */
		@Override
		public long getItemId(int pos) {
			return 0;
		}

		/**
		 * Caches each inflated row's child views once, so recycled rows skip findViewById.
		 */
		public class ViewHolder {
			private TextView patent_name,patent_type,patent_cls;
			private TextView patent_tra;
			private ImageView patent_img;
		}

	}

}
