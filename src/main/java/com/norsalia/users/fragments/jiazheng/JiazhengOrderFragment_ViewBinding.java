/*
 * Connects the order fragment's view fields to the views in its layout, and later drops them
 * again. The constructor looks up each view by id inside the source view and assigns it to the
 * matching field on the target. unbind sets every one of those fields back to null and then
 * forgets the target. A binding is built once for a created view and unbound once when that view
 * goes away; a second unbind throws instead of clearing twice.
 */
package com.norsalia.users.fragments.jiazheng;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.norsalia.users.R;

public class JiazhengOrderFragment_ViewBinding<T extends JiazhengOrderFragment> implements Unbinder {
  /**
   * Holds the fragment only between construction and unbind. A null value is how unbind recognises
   * that the bindings were already cleared.
   */
  protected T target;

  /**
   * Every lookup is required. Butter Knife's Utils throws an IllegalStateException that names the
   * quoted field when the id is missing from source or the view is not of the stated class. A
   * layout change that removes or retypes one of these ids therefore fails here, at bind time,
   * rather than later through a null field.
   */
  public JiazhengOrderFragment_ViewBinding(T target, View source) {
    this.target = target;

    target.titleTv = Utils.findRequiredViewAsType(source, R.id.title_tv, "field 'titleTv'", TextView.class);
    target.titleArrowIv = Utils.findRequiredViewAsType(source, R.id.title_arrow_iv, "field 'titleArrowIv'", ImageView.class);
    target.menuLayout = Utils.findRequiredViewAsType(source, R.id.menu_layout, "field 'menuLayout'", LinearLayout.class);
    target.Waimai = Utils.findRequiredViewAsType(source, R.id.Waimai, "field 'Waimai'", RelativeLayout.class);
    target.Tuangou = Utils.findRequiredViewAsType(source, R.id.Tuangou, "field 'Tuangou'", RelativeLayout.class);
    target.Paotui = Utils.findRequiredViewAsType(source, R.id.Paotui, "field 'Paotui'", RelativeLayout.class);
    target.Pintuan = Utils.findRequiredViewAsType(source, R.id.Pintuan, "field 'Pintuan'", RelativeLayout.class);
    target.Kanjiatuan = Utils.findRequiredViewAsType(source, R.id.Kanjiatuan, "field 'Kanjiatuan'", RelativeLayout.class);
    target.Jiazheng = Utils.findRequiredViewAsType(source, R.id.Jiazheng, "field 'Jiazheng'", RelativeLayout.class);
    target.rightIv = Utils.findRequiredViewAsType(source, R.id.right_iv, "field 'rightIv'", ImageView.class);
    target.noReadIv = Utils.findRequiredViewAsType(source, R.id.no_read_iv, "field 'noReadIv'", ImageView.class);
    // titleFg is fetched without a class argument, so any View carrying this id is accepted and no
    // type check takes place.
    target.titleFg = Utils.findRequiredView(source, R.id.title_fg, "field 'titleFg'");
    target.fragmentContentLl = Utils.findRequiredViewAsType(source, R.id.fragment_content_ll, "field 'fragmentContentLl'", LinearLayout.class);
    target.fra = Utils.findRequiredViewAsType(source, R.id.fra, "field 'fra'", FrameLayout.class);
    target.All = Utils.findRequiredViewAsType(source, R.id.All, "field 'All'", RelativeLayout.class);
    target.backIv = Utils.findRequiredViewAsType(source, R.id.back_iv, "field 'backIv'", ImageView.class);
    target.framelayout = Utils.findRequiredViewAsType(source, R.id.framelayout, "field 'framelayout'", FrameLayout.class);
    target.allTv = Utils.findRequiredViewAsType(source, R.id.all_tv, "field 'allTv'", TextView.class);
    target.waimaiTv = Utils.findRequiredViewAsType(source, R.id.waimai_tv, "field 'waimaiTv'", TextView.class);
    target.youxuanTv = Utils.findRequiredViewAsType(source, R.id.youxuan_tv, "field 'youxuanTv'", TextView.class);
    target.tuangouTv = Utils.findRequiredViewAsType(source, R.id.tuangou_tv, "field 'tuangouTv'", TextView.class);
    target.paotuiTv = Utils.findRequiredViewAsType(source, R.id.paotui_tv, "field 'paotuiTv'", TextView.class);
    target.pintuanTv = Utils.findRequiredViewAsType(source, R.id.pintuan_tv, "field 'pintuanTv'", TextView.class);
    target.kanjiaTv = Utils.findRequiredViewAsType(source, R.id.kanjia_tv, "field 'kanjiaTv'", TextView.class);
    target.taobaoTv = Utils.findRequiredViewAsType(source, R.id.taobao_tv, "field 'taobaoTv'", TextView.class);
    target.TaoBao = Utils.findRequiredViewAsType(source, R.id.TaoBao, "field 'TaoBao'", RelativeLayout.class);
    target.pinduoduoTv = Utils.findRequiredViewAsType(source, R.id.pinduoduo_tv, "field 'pinduoduoTv'", TextView.class);
    target.PinDuoDuo = Utils.findRequiredViewAsType(source, R.id.PinDuoDuo, "field 'PinDuoDuo'", RelativeLayout.class);
    target.Youxuan = Utils.findRequiredViewAsType(source, R.id.Youxuan, "field 'Youxuan'", RelativeLayout.class);
    target.recycleTv = Utils.findRequiredViewAsType(source, R.id.recycle_tv, "field 'recycleTv'", TextView.class);
    target.jiazhengTv = Utils.findRequiredViewAsType(source, R.id.jiazheng_tv, "field 'jiazhengTv'", TextView.class);
    target.DoorRecycle = Utils.findRequiredViewAsType(source, R.id.Door_Recycle, "field 'DoorRecycle'", RelativeLayout.class);
    target.titleLl = Utils.findRequiredViewAsType(source, R.id.title_ll, "field 'titleLl'", LinearLayout.class);
  }

  /**
   * Clearing each reference lets the fragment outlive its view hierarchy without keeping those
   * views reachable. The views themselves are not touched, only the fields that point at them.
   */
  @Override
  public void unbind() {
    T target = this.target;
    // A repeated unbind ends here, because the first call set this.target to null as its last
    // step.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    // Fields are cleared in the same order they were assigned in the constructor, so a field added
    // to one list is easy to match in the other.
    target.titleTv = null;
    target.titleArrowIv = null;
    target.menuLayout = null;
    target.Waimai = null;
    target.Tuangou = null;
    target.Paotui = null;
    target.Pintuan = null;
    target.Kanjiatuan = null;
    target.Jiazheng = null;
    target.rightIv = null;
    target.noReadIv = null;
    target.titleFg = null;
    target.fragmentContentLl = null;
    target.fra = null;
    target.All = null;
    target.backIv = null;
    target.framelayout = null;
    target.allTv = null;
    target.waimaiTv = null;
    target.youxuanTv = null;
    target.tuangouTv = null;
    target.paotuiTv = null;
    target.pintuanTv = null;
    target.kanjiaTv = null;
    target.taobaoTv = null;
    target.TaoBao = null;
    target.pinduoduoTv = null;
    target.PinDuoDuo = null;
    target.Youxuan = null;
    target.recycleTv = null;
    target.jiazhengTv = null;
    target.DoorRecycle = null;
    target.titleLl = null;

    // Runs only after all fields are cleared, so the guard above rejects any later call.
    this.target = null;
  }
}
