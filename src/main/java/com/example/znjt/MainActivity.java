/*
 * Hosts four fragments in one frame and switches among them with four radio buttons, tracking the
 * visible tab in currentIndex. Clicking a tab records its index and, from the second click on,
 * asks that fragment to reload its web data. The index is saved with the instance state and
 * restored in onCreate, so the same tab is reselected after recreation. The back key first steps
 * back through the visible fragment's WebView history; after that, the activity is sent to the
 * background instead of finishing.
 */
package com.example.znjt;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentActivity;
import android.view.KeyEvent;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import java.util.ArrayList;
import java.util.List;

public class MainActivity extends FragmentActivity implements View.OnClickListener {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Restoring before initView matters, because the tab click there reads currentIndex to
        // pick the button.
        if (savedInstanceState != null) {
            this.needRecovery = true;
            this.clickedBtnList.addAll(savedInstanceState.getIntegerArrayList("clickedBtnList"));
            this.currentIndex = savedInstanceState.getInt("currentIndex");
        }
        setContentView(R.layout.activity_main);
        // List order sets each fragment's position: 0 to 3 match the currentIndex values used in
        // onClick and onKeyDown.
        list = new ArrayList<Fragment>();
        list.add(mFirstFragment);
        list.add(mSecondFragment);
        list.add(mThirdFragment);
        list.add(mFourthFragment);
        initView();
        mRadioGroup = findViewById(R.id.rb_rg);
        adapter = new HomeFragmentAdapter(this, list, R.id.fl_content, mRadioGroup);
    }
	
    private void initView() {
        fl_content = findViewById(R.id.fl_content);
        rb_one = findViewById(R.id.rb_one);
        rb_two = findViewById(R.id.rb_two);
        rb_three = findViewById(R.id.rb_three);
        rb_four = findViewById(R.id.rb_four);
        rb_one.setOnClickListener(this);
        rb_two.setOnClickListener(this);
        rb_three.setOnClickListener(this);
        rb_four.setOnClickListener(this);
        // Selects the saved tab (tab 0 at startup); its is* flag is still true, so this click does
        // not call refreshWapData.
        (new RadioButton[] {rb_one, rb_two, rb_three, rb_four})[currentIndex].performClick();
    }

	@Override
	public void onClick(View v) {
		   // Each is* flag starts true, so a tab's first click only clears it. For example, the
		   // first rb_two click sets currentIndex to 1 and istwo to false, and a second rb_two
		   // click calls refreshWapData.
		   switch(v.getId()){
	          case R.id.rb_one:
	        	 currentIndex = 0;
	        	  	 if (!isfirst) {
	        	  		 mFirstFragment.refreshWapData();
	        	    }
	        	    isfirst = false;
	             break;
	          case R.id.rb_two:
	        	  currentIndex = 1;
	        	  if (!istwo) {
	        		  mSecondFragment.refreshWapData();
	        	  }
	        	  
	        	  istwo = false;
	             break;
	          case R.id.rb_three:
	        	     currentIndex = 2;
	        	  if (!isthree) {
	        		  mThirdFragment.refreshWapData();
	        	  }
	        	  isthree = false;
	             break;
	          case R.id.rb_four:
	        	  	currentIndex = 3;
	        	  	if (!isfour) {
	        	  		mFourthFragment.refreshWapData();
	        	    }
	        	    isfour = false;
	             break;
	        }
	}

	@Override
	protected void onDestroy() {
		super.onDestroy();
		
	}
// 保存当前索引
    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        outState.putIntegerArrayList("clickedBtnList", clickedBtnList);
        // onCreate reads this back to choose which button initView clicks.
        outState.putInt("currentIndex", currentIndex);
    }
	/**
	 * Ranges from 0 to 3; it indexes the four-button array in initView and picks the WebView in
	 * onKeyDown.
	 */
	private int currentIndex;
	private boolean needRecovery;
	private ArrayList<Integer> clickedBtnList = new ArrayList<Integer>();
	/**
	 * Built as field initializers, before onCreate runs, so the list, onClick and onKeyDown all
	 * use these same instances.
	 */
	FirstFragment mFirstFragment = new FirstFragment();
	SecondFragment mSecondFragment = new SecondFragment();
	ThirdFragment mThirdFragment = new ThirdFragment();
	FourthFragment mFourthFragment = new FourthFragment();

	private List<Fragment> list;
	private FrameLayout fl_content;
	private RadioGroup mRadioGroup;
	private RadioButton rb_one, rb_two, rb_three, rb_four;
	private HomeFragmentAdapter adapter;

	private boolean isfirst = true;
	private boolean istwo = true;
	private boolean isthree = true;
	private boolean isfour = true;


    /*返回键：当前页面的WebView能后退时先后退*/
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {

        if (currentIndex == 0 && keyCode == KeyEvent.KEYCODE_BACK) {
            if (mFirstFragment.mWebView.canGoBack()) {
            	mFirstFragment.mWebView.goBack();
            	return true;
            } 
        }else if(currentIndex == 1&&keyCode == KeyEvent.KEYCODE_BACK) {
        	if (mSecondFragment.mWebView.canGoBack()) {
        		mSecondFragment.mWebView.goBack();
        		return true;
			}
        }else if(currentIndex == 2&&keyCode == KeyEvent.KEYCODE_BACK) {
        	if (mThirdFragment.mWebView.canGoBack()) {
        		mThirdFragment.mWebView.goBack();
        		return true;
			}
        }else if(currentIndex == 3&&keyCode == KeyEvent.KEYCODE_BACK) {
        	if (mFourthFragment.mWebView.canGoBack()) {
        		mFourthFragment.mWebView.goBack();
        		return true;
			}
        }
        // Reached for other keys, or when the visible WebView has no history; the default back
        // handling then leads to onBackPressed.
        return super.onKeyDown(keyCode, event);
    }

    @Override
    public void onBackPressed() {
        // With false, the task moves back only when this activity is its root; the activity is not
        // finished, so its WebViews keep their pages.
        moveTaskToBack(false);
    }
}
