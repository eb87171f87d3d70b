/*
 * Shows a full-screen popup holding a PickerView over the given strings, with cancel and confirm
 * buttons, and turns the chosen string into a class number. Each selection updates the shared
 * classid and picker_text fields. Confirming dismisses the popup and hands both fields to the
 * registered IOnClickListener. The first list entry acts as the default: picking it, or confirming
 * with classid still zero, reports 0 with that entry's text.
 */
package com.aldavik.view;

import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ListView;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.aldavik.activity.R;
import com.aldavik.adapter.SpinerAdapter;
import com.aldavik.util.Util;

import java.util.List;

public class PickerPopWindow extends PopupWindow implements AdapterView.OnItemClickListener,View.OnClickListener {

   private Context mContext;
   private ListView mListView;
   private TextView picker_cancel,picker_determine;
    private PickerView search_picker;

    private List<String> pickerList;
   private SpinerAdapter mAdapter;
   private IOnClickListener iOnClickListener;
   /**
    * Class number of the current selection. 0 means the first entry or no usable number.
    */
   private int classid = 0;
   private   String pickerOne,picker_text;

   private SpinerAdapter.IOnItemSelectListener mItemSelectListener;

    public void setItemListener(SpinerAdapter.IOnItemSelectListener mItemSelectListener) {
        this.mItemSelectListener = mItemSelectListener;
    }
    public void setClickListener(IOnClickListener iOnClickListener){
        this.iOnClickListener = iOnClickListener;
    }



    /**
     * The list must hold at least one entry, since init reads element 0 and would throw on an
     * empty list.
     */
    public PickerPopWindow(Context context, List<String> pickerList ) {
      super(context);
        this.pickerList = pickerList;
      mContext = context;
      init();
    }

    private void init()  {
      View view = LayoutInflater.from(mContext).inflate(R.layout.picker_pop_layout, null);
      setContentView(view);
      setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
      setHeight(ViewGroup.LayoutParams.MATCH_PARENT);
      setFocusable(true);
      ColorDrawable dw = new ColorDrawable(0x00999999);
        setBackgroundDrawable(dw);
        picker_determine = view.findViewById(R.id.picker_determine);
        picker_cancel = view.findViewById(R.id.picker_cancel);
        search_picker = view.findViewById(R.id.search_picker);

        picker_cancel.setOnClickListener(this);
        picker_determine.setOnClickListener(this);

        // Kept so onSelect can recognise the default entry.
        pickerOne = pickerList.get(0);

        search_picker.setData(pickerList);
        search_picker.setOnSelectListener(new PickerView.onSelectListener() {
            @Override
            public void onSelect(String text) {
                // A selection of three characters or fewer, other than the first entry, leaves
                // classid as it was but still updates picker_text.
                if(text.equals(pickerOne)){
                    classid = 0;
                }else if(text.length()>3){
                    // 第2、3个字符为类别编号
                    String classNumber = text.substring(1,3);
                    // For example, "A07 item" gives "07", which has a leading zero, so only "7" is
                    // parsed and classid becomes 7. "A12 item" gives 12, and "Abc item" fails the
                    // check and resets classid to 0.
                    if(Util.isNumble(classNumber)){
                        if(classNumber.substring(0,1).equals("0")){
                            classid = Integer.parseInt(classNumber.substring(1,2));
                        }else{
                            classid = Integer.parseInt(classNumber);
                        }
                    }else{
                        classid = 0;
                    }
                }
                picker_text = text.toString();
            }
        });

    }

    /**
     * Closes first, then passes only the row position to the item-select listener if one is set.
     */
    @Override
	public void onItemClick(AdapterView<?> adapterView, View view, int position, long l) {
		this.dismiss();
        if(mItemSelectListener!=null){
            mItemSelectListener.onItemClick(position);
        }
	}

    @Override
    public void onClick(View v) {

        switch (v.getId()) {

            case R.id.picker_cancel: {
                this.dismiss();
                break;
            }

            case R.id.picker_determine: {

                this.dismiss();
                // This also covers confirming before any selection, when picker_text is still
                // null.
                if(classid==0){
                    picker_text = pickerList.get(0);
                }
                if(iOnClickListener!=null){
                    iOnClickListener.onClick(classid,picker_text);
                }
                break;
            }


            default  :{
                break;
            }
        }
    }


    /**
     * Receives the confirmed class number and its text after the popup has been dismissed.
     */
    public interface IOnClickListener {

        void onClick(int classid,String classTxt);
    }
}
