/*
 * Shows a full-screen, dimmed popup that pages through drawable resource ids with a ViewPager,
 * starting at the given index. It keeps a 1-based "current/total" counter. The constructor does
 * all the wiring at once: it inflates the layout, starts the enter animation on the photo area,
 * installs the inner ImageAdapter and attaches the close handlers. The popup closes in three ways.
 * The close button and a tap above the photo area both go through popupExit and wait 200 ms, while
 * tapping a photo dismisses at once.
 */
package com.aldavik.view;

import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.os.Handler;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.luck.picture.lib.photoview.PhotoView;
import com.aldavik.activity.R;

public class PopPhotoView extends PopupWindow {
    private View contentView;
    private ViewPager viewPager;
    private TextView num;

    public PopPhotoView(Context context,int[] photoList,int position){
        super(context);
        LayoutInflater  inflater = (LayoutInflater)context.getSystemService(Context.LAYOUT_INFLATER_SERVICE); //得到LayoutInflater

        contentView = inflater.inflate(R.layout.pop_photo,null);//设置页面布局
        setContentView(contentView);//设置显示区域
        setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
        setHeight(ViewGroup.LayoutParams.MATCH_PARENT);
        update();
        // Alpha 0xB0 over black gives the translucent shade behind the photos.
        ColorDrawable dw = new ColorDrawable(0xB0000000);
        setBackgroundDrawable(dw);//设置阴影
        Animation animationEnter = AnimationUtils.loadAnimation(context,R.anim.popup_down_enter);
        RelativeLayout photo_layout = contentView.findViewById(R.id.photo_layout);
        photo_layout.startAnimation(animationEnter);//设置页面动画


        num = contentView.findViewById(R.id.num);
        viewPager = (ViewPager) contentView.findViewById(R.id.viewPager);
        TextView close = contentView.findViewById(R.id.close);
        close.setGravity(Gravity.CENTER);

        ImageAdapter imageAdapter = new ImageAdapter(context,photoList);
        viewPager.setAdapter(imageAdapter);

        // The page listener is attached after this call, so it does not report the starting page,
        // and the counter for that page is set by hand below.
        viewPager.setCurrentItem(position);
        viewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageSelected(int selectedPage) {
                // Pages are 0-based, so selecting page index 2 of 5 shows "3/5".
                int pageNumber =  selectedPage+1;
                num.setText(pageNumber+"/"+viewPager.getAdapter().getCount());

            }

            @Override
            public void onPageScrolled(int page, float offset, int offsetPixels) {

            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });
        int currentitem=position+1;
        num.setText(currentitem+"/"+viewPager.getAdapter().getCount());
        close.setOnClickListener(new View.OnClickListener() {  //关闭点击事件
            @Override
            public void onClick(View v) {
                popupExit();
            }
        });
        contentView.setOnTouchListener(new View.OnTouchListener() {   //外部点击事件

            @Override
            public boolean onTouch(View v, MotionEvent event) {
                int height = contentView.findViewById(R.id.photo_layout).getTop();
                int y=(int) event.getY();
                // Only a finger lifted above the top of the photo area closes the popup. Every
                // touch is consumed, because the listener always returns true.
                if(event.getAction()==MotionEvent.ACTION_UP){
                    if(y<height){
                        popupExit();
                    }
                }
                return true;
            }
        });
        this.setFocusable(true);



    }
    private void  popupExit(){
        // The Handler is bound to the calling thread's looper, so the dismiss runs there 200 ms
        // later. Each call posts its own delayed dismiss.
        Handler handler = new Handler();
        handler.postDelayed(new Runnable() {
            @Override
            public void run() {
                dismiss();
            }
        }, 200);//延迟200毫秒后关闭

    }
    /**
     * Builds one PhotoView per page on demand. instantiateItem returns the view itself as the page
     * key, which is why isViewFromObject compares by identity and destroyItem casts the key back
     * to a View to remove it.
     */
    private class ImageAdapter extends PagerAdapter {

        int   photoList[];
        Context context ;

        ImageAdapter(Context context, int photoList[]) {
            this.context = context;
            this.photoList = photoList;
        }
        @Override
        public int getCount() {
            // The length of the id array sets both the page count and the total shown in the
            // counter.
            return photoList.length;
        }

        @Override
        public boolean isViewFromObject(View view, Object object) {
            return view == object;
        }

        @Override
        public View instantiateItem(ViewGroup container, int position) {
            PhotoView img = new PhotoView(container.getContext());
            img.setImageDrawable(container.getContext().getResources().getDrawable(R.drawable.user_avatar_default));
            img.setImageDrawable(container.getContext().getResources().getDrawable(photoList[position]));
            container.addView(img,ViewGroup.LayoutParams.MATCH_PARENT,ViewGroup.LayoutParams.MATCH_PARENT);
            img.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // A tap on a photo dismisses immediately, without the delay that popupExit
                    // adds.
                    dismiss();
                }
            });
            return img;
        }

        @Override
        public void destroyItem(ViewGroup container, int position, Object object) {
            container.removeView((View)object);
        }
    }
}
