/*
 * Lets the user pick a service address and hands it back to the calling screen as a Serializable
 * AddressItemBean under "addressModel", with result code 7. Two fragments share one container: the
 * address list shows while the search field is empty, and the search fragment shows while the
 * field has text. A choice arrives either through the search fragment's click listener or through
 * EventBus events for a map point, a listed address or the current location. Each path builds the
 * same Intent and finishes. doBusiness registers with EventBus and onDestroy unregisters. The back
 * key clears an active search before it leaves the screen.
 */
package com.norsalia.users.activitys.jiazheng;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.ImageView;
import android.widget.LinearLayout;

import butterknife.BindView;

import com.amap.api.services.core.PoiItem;
import com.norsalia.users.R;
import com.norsalia.users.base.BaseActivity;
import com.norsalia.users.base.ContactUtils;
import com.norsalia.users.beans.AddressItemBean;
import com.norsalia.users.beans.ChooseAddressAreaEvent;
import com.norsalia.users.beans.ChooseCurrentLocEvent;
import com.norsalia.users.beans.ChoosePoiEvent;
import com.norsalia.users.beans.LocationSuccessEvent;
import com.norsalia.users.fragments.SearchAddressFragment;
import com.norsalia.users.fragments.jiazheng.JzAddressListFragment;
import com.norsalia.users.ui.ClearEditText;
import com.norsalia.users.ui.EllipsizingTextView;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

@SuppressLint("NewApi")
public class JiazhengChooseAddressAct extends BaseActivity {
  @BindView(R.id.search_back_iv)
  ImageView searchBackIv;
  @BindView(R.id.title_search_et)
  ClearEditText titleSearchEt;
  @BindView(R.id.title_search_layout)
  LinearLayout titleSearchLayout;
  @BindView(R.id.fragment_content_ll)
  LinearLayout fragmentContentLl;
  @BindView(R.id.current_loc_tv)
  EllipsizingTextView currentLocTv;

  /**
   * Both fragments stay null until doBusiness creates them, which is why onRestart and the text
   * watcher check for null.
   */
  JzAddressListFragment jzAddressListFragment;
  SearchAddressFragment searchAddressFragment;
  /**
   * Snapshot of the global area name and code, taken in initData. The ChoosePoiEvent branch writes
   * these values back before returning.
   */
  private String currentAreaName;
  private String currentAreaCode;

  @Override
  public int getLayout() {
    return R.layout.act_jiazheng_choose_area_address;
  }

  @Override
  public void initParms(Bundle parms) {

  }

  @Override
  public void initView(View view) {
    // The activity itself is the click listener for the back icon and the location label.
    setSheetStatusBar();
    searchBackIv.setOnClickListener(this);
    currentLocTv.setOnClickListener(this);

  }

  @Override
  public void doBusiness(Context mContext) {
    // Registration comes before the fragments are created and loaded, so events they post already
    // reach eventReceiver.
    EventBus.getDefault().register(this);
    initData();
    jzAddressListFragment = new JzAddressListFragment();
    searchAddressFragment = new SearchAddressFragment();
    searchAddressFragment.setAddressItemClickListener(new SearchAddressFragment.AddressItemClickListener() {
      @Override
      public void itemClick(AddressItemBean addressItemBean) {
        Bundle mBundle = new Bundle();
        mBundle.putSerializable("addressModel", addressItemBean);
        Intent intent = new Intent();
        intent.putExtras(mBundle);
        // Result code 7 with extra "addressModel" is the same contract that every other exit path
        // below uses.
        setResult(7, intent);
        finish();
      }
    });
    // Index 0 makes the address list the fragment shown first. The search fragment is added to the
    // container but starts out hidden.
    loadMultipleRootFragment(R.id.fragment_content_ll, 0
        , jzAddressListFragment, searchAddressFragment);

    titleSearchEt.addTextChangedListener(new TextWatcher() {
      @Override
      public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

      }

      @Override
      public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
        // The search key is updated on every change, including an empty one, so the search
        // fragment always holds the field's current text.
        if (searchAddressFragment != null) {
          searchAddressFragment.setSearchKey(titleSearchEt.getText().toString());
        }


        // For example, typing "a" switches to search results, and deleting back to an empty field
        // shows the address list again.
        if (titleSearchEt.getText().toString().length() > 0) {
          showHideFragment(searchAddressFragment);
        } else {
          showHideFragment(jzAddressListFragment);

        }
      }

      @Override
      public void afterTextChanged(Editable editable) {

      }
    });
  }

  @Override
  protected void onRestart() {
    super.onRestart();
    // Refreshes the address list each time the activity comes back from the stopped state.
    if (jzAddressListFragment != null) {
      jzAddressListFragment.restartInit();
    }
  }

  /**
   * 获取缓存初始化
   */
  private void initData() {


    // A non-null baseLocation means a location fix exists. The label is then limited to one line
    // and a length of 3 and shows the cached area name. Without a fix, a failure text is shown.
    if (ContactUtils.baseLocation != null) {
      currentLocTv.setMaxLines(1);
      currentLocTv.setMaxLength(3);
      currentAreaName = ContactUtils.AREA_NAME;
      currentAreaCode = ContactUtils.AREA_CODE;
      currentLocTv.setText(currentAreaName);
    } else {
      currentLocTv.setText("定位失败");
    }
  }

  @SuppressLint("NewApi")
  @Subscribe(threadMode = ThreadMode.MAIN)
  public void eventReceiver(Object event) {
    if (event instanceof ChoosePoiEvent) {
      // Restores the global area code and name to the values captured when the screen opened, then
      // converts the chosen point into an AddressItemBean.
      ContactUtils.AREA_CODE = currentAreaCode;
      ContactUtils.AREA_NAME = currentAreaName;
      PoiItem poiItem = ((ChoosePoiEvent) event).getPoiItem();
      AddressItemBean addressItemBean = new AddressItemBean();
      addressItemBean.setAddress(poiItem.getSnippet());
      addressItemBean.setLbsName(poiItem.getTitle());
      addressItemBean.setLatitude(poiItem.getLatLonPoint().getLatitude());
      addressItemBean.setLongitude(poiItem.getLatLonPoint().getLongitude());
      addressItemBean.setAreaCode(poiItem.getAdCode());
      addressItemBean.setAreaName(poiItem.getAdName());
      Bundle mBundle = new Bundle();
      mBundle.putSerializable("addressModel", addressItemBean);
      Intent intent = new Intent();
      intent.putExtras(mBundle);
      setResult(7, intent);
      finish();
    } else if (event instanceof LocationSuccessEvent) {
      // A location update only refreshes the label and does not end the screen.
      currentLocTv.setText(ContactUtils.AREA_NAME);
    } else if (event instanceof ChooseAddressAreaEvent) {
      AddressItemBean addressItemBean = ((ChooseAddressAreaEvent) event).getAddressItemBean();
      Bundle mBundle = new Bundle();
      mBundle.putSerializable("addressModel", addressItemBean);
      Intent intent = new Intent();
      intent.putExtras(mBundle);
      setResult(7, intent);
      finish();
    } else if (event instanceof ChooseCurrentLocEvent) {
      // Builds the address from ContactUtils.baseLocation without checking it, so this path
      // requires a completed location fix.
      AddressItemBean addressItemBean = new AddressItemBean();
      addressItemBean.setAddress(ContactUtils.baseLocation.getAddress());
      addressItemBean.setLbsName(ContactUtils.baseLocation.getPoiName());
      addressItemBean.setLatitude(ContactUtils.baseLocation.getLatitude());
      addressItemBean.setLongitude(ContactUtils.baseLocation.getLongitude());
      addressItemBean.setAreaCode(ContactUtils.baseLocation.getAdCode());
      addressItemBean.setAreaName(ContactUtils.baseLocation.getDistrict());
      Bundle mBundle = new Bundle();
      mBundle.putSerializable("addressModel", addressItemBean);
      Intent intent = new Intent();
      intent.putExtras(mBundle);
      setResult(7, intent);
      finish();
    }
  }

  @Override
  public void widgetClick(View v) {
    // Only the back icon is handled here. A click on the location label matches no case.
    switch (v.getId()) {
      case R.id.search_back_iv:
        finish();
        break;
    }
  }

  @Override
  protected void onDestroy() {
    // Hides the keyboard using the search field's window token while that view still exists,
    // before the activity is torn down.
    InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);

    //隐藏软键盘
    imm.hideSoftInputFromWindow(titleSearchEt.getWindowToken(), 0);


    // Pairs with the registration in doBusiness. Without it, the bus would keep delivering events
    // to a destroyed activity.
    EventBus.getDefault().unregister(this);
    super.onDestroy();
  }

  /**
   * With search text, clears it and shows the address list again; with an empty field, closes the
   * screen.
   */
  private void finishAct() {
    if (titleSearchEt.getText().length() > 0) {
      showHideFragment(jzAddressListFragment);
      titleSearchEt.setText("");
    } else {
      finish();
    }
  }

  @Override
  public boolean onKeyDown(int keyCode, KeyEvent event) {
    // Back is always consumed so finishAct can decide. Other keys return false without calling
    // super.onKeyDown.
    if (keyCode == KeyEvent.KEYCODE_BACK) {
      finishAct();
      return true;
    } else {
      return false;
    }
  }
}
