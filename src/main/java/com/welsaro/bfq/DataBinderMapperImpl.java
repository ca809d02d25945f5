/*
 * Turns Android layout resource ids into concrete binding objects for this module's thirty
 * layouts, and answers reverse lookups from tag strings and binding-variable ids. getDataBinder
 * first maps a resource id through INTERNAL_LAYOUT_ID_LOOKUP to a small local number. It then
 * checks the root view's tag against the single string expected for that layout, and only then
 * constructs the matching binding class. getLayoutId goes the other way, from a tag string to a
 * resource id through InnerLayoutIdLookup, and convertBrIdToString reads names from InnerBrLookup.
 * All three tables are filled once in static initializers and are only read by the methods shown.
 */
package com.welsaro.bfq;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.welsaro.bfq.databinding.ActivityAboutUsBindingImpl;
import com.welsaro.bfq.databinding.ActivityAddFileBindingImpl;
import com.welsaro.bfq.databinding.ActivityConfrimPasswordBindingImpl;
import com.welsaro.bfq.databinding.ActivityContactUsBindingImpl;
import com.welsaro.bfq.databinding.ActivityFileBindingImpl;
import com.welsaro.bfq.databinding.ActivityLogOutBindingImpl;
import com.welsaro.bfq.databinding.ActivityLoginAccountBindingImpl;
import com.welsaro.bfq.databinding.ActivityLoginBindingImpl;
import com.welsaro.bfq.databinding.ActivityLoginPhoneBindingImpl;
import com.welsaro.bfq.databinding.ActivityLoginWxBindingImpl;
import com.welsaro.bfq.databinding.ActivityMainBindingImpl;
import com.welsaro.bfq.databinding.ActivityRenewalVipBindingImpl;
import com.welsaro.bfq.databinding.ActivitySettingBindingImpl;
import com.welsaro.bfq.databinding.ActivitySettingPasswordBindingImpl;
import com.welsaro.bfq.databinding.ActivitySettingPasswordGuideBindingImpl;
import com.welsaro.bfq.databinding.ActivitySuggestionBindingImpl;
import com.welsaro.bfq.databinding.ActivityVipBindingImpl;
import com.welsaro.bfq.databinding.ActivityWebviewBindingImpl;
import com.welsaro.bfq.databinding.DialogAddOperationBindingImpl;
import com.welsaro.bfq.databinding.DialogChooseFolderBindingImpl;
import com.welsaro.bfq.databinding.DialogEditFileBindingImpl;
import com.welsaro.bfq.databinding.DialogGuideSettingBindingImpl;
import com.welsaro.bfq.databinding.DialogReplaceDialogBindingImpl;
import com.welsaro.bfq.databinding.DialogSettingSuccessBindingImpl;
import com.welsaro.bfq.databinding.DialogTipBindingImpl;
import com.welsaro.bfq.databinding.DialogWxLoginBindingImpl;
import com.welsaro.bfq.databinding.FragmentHomeBindingImpl;
import com.welsaro.bfq.databinding.FragmentMineBindingImpl;
import com.welsaro.bfq.databinding.ListitemVipPackageBindingImpl;
import com.welsaro.bfq.databinding.TestActivityTestBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Three tables must agree entry for entry: the resource-id table, the switch in getDataBinder, and
 * the tag-to-id map in InnerLayoutIdLookup. A layout added to one but not the others either
 * returns null or throws IllegalArgumentException at bind time.
 */
public class DataBinderMapperImpl extends DataBinderMapper {

  /**
   * Local ids start at 1, not 0, because SparseIntArray.get returns 0 for a missing key; 0
   * therefore has to mean "not a layout of this module" in getDataBinder.
   */
  private static final int LAYOUT_ACTIVITYABOUTUS = 1;

  private static final int LAYOUT_ACTIVITYADDFILE = 2;

  private static final int LAYOUT_ACTIVITYCONFRIMPASSWORD = 3;

  private static final int LAYOUT_ACTIVITYCONTACTUS = 4;

  private static final int LAYOUT_ACTIVITYFILE = 5;

  private static final int LAYOUT_ACTIVITYLOGOUT = 6;

  private static final int LAYOUT_ACTIVITYLOGIN = 7;

  private static final int LAYOUT_ACTIVITYLOGINACCOUNT = 8;

  private static final int LAYOUT_ACTIVITYLOGINPHONE = 9;

  private static final int LAYOUT_ACTIVITYLOGINWX = 10;

  private static final int LAYOUT_ACTIVITYMAIN = 11;

  private static final int LAYOUT_ACTIVITYRENEWALVIP = 12;

  private static final int LAYOUT_ACTIVITYSETTING = 13;

  private static final int LAYOUT_ACTIVITYSETTINGPASSWORD = 14;

  private static final int LAYOUT_ACTIVITYSETTINGPASSWORDGUIDE = 15;

  private static final int LAYOUT_ACTIVITYSUGGESTION = 16;

  private static final int LAYOUT_ACTIVITYVIP = 17;

  private static final int LAYOUT_ACTIVITYWEBVIEW = 18;

  private static final int LAYOUT_DIALOGADDOPERATION = 19;

  private static final int LAYOUT_DIALOGCHOOSEFOLDER = 20;

  private static final int LAYOUT_DIALOGEDITFILE = 21;

  private static final int LAYOUT_DIALOGGUIDESETTING = 22;

  private static final int LAYOUT_DIALOGREPLACEDIALOG = 23;

  private static final int LAYOUT_DIALOGSETTINGSUCCESS = 24;

  private static final int LAYOUT_DIALOGTIP = 25;

  private static final int LAYOUT_DIALOGWXLOGIN = 26;

  private static final int LAYOUT_FRAGMENTHOME = 27;

  private static final int LAYOUT_FRAGMENTMINE = 28;

  private static final int LAYOUT_LISTITEMVIPPACKAGE = 29;

  private static final int LAYOUT_TESTACTIVITYTEST = 30;

  /**
   * Keys are R.layout resource ids and values are the local constants 1 to 30. The initial
   * capacity of 30 matches the number of entries put in the static block below.
   */
  public static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(30);

  static {
    // Each put pairs a resource id with exactly one local constant. A duplicate resource id here
    // would silently overwrite the earlier pairing, so every layout must appear once.
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.welsaro.bfq.R.layout.activity_about_us, LAYOUT_ACTIVITYABOUTUS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.welsaro.bfq.R.layout.activity_add_file, LAYOUT_ACTIVITYADDFILE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.welsaro.bfq.R.layout.activity_confrim_password, LAYOUT_ACTIVITYCONFRIMPASSWORD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.welsaro.bfq.R.layout.activity_contact_us, LAYOUT_ACTIVITYCONTACTUS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.welsaro.bfq.R.layout.activity_file, LAYOUT_ACTIVITYFILE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.welsaro.bfq.R.layout.activity_log_out, LAYOUT_ACTIVITYLOGOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.welsaro.bfq.R.layout.activity_login, LAYOUT_ACTIVITYLOGIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.welsaro.bfq.R.layout.activity_login_account, LAYOUT_ACTIVITYLOGINACCOUNT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.welsaro.bfq.R.layout.activity_login_phone, LAYOUT_ACTIVITYLOGINPHONE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.welsaro.bfq.R.layout.activity_login_wx, LAYOUT_ACTIVITYLOGINWX);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.welsaro.bfq.R.layout.activity_main, LAYOUT_ACTIVITYMAIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.welsaro.bfq.R.layout.activity_renewal_vip, LAYOUT_ACTIVITYRENEWALVIP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.welsaro.bfq.R.layout.activity_setting, LAYOUT_ACTIVITYSETTING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.welsaro.bfq.R.layout.activity_setting_password, LAYOUT_ACTIVITYSETTINGPASSWORD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.welsaro.bfq.R.layout.activity_setting_password_guide, LAYOUT_ACTIVITYSETTINGPASSWORDGUIDE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.welsaro.bfq.R.layout.activity_suggestion, LAYOUT_ACTIVITYSUGGESTION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.welsaro.bfq.R.layout.activity_vip, LAYOUT_ACTIVITYVIP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.welsaro.bfq.R.layout.activity_webview, LAYOUT_ACTIVITYWEBVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.welsaro.bfq.R.layout.dialog_add_operation, LAYOUT_DIALOGADDOPERATION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.welsaro.bfq.R.layout.dialog_choose_folder, LAYOUT_DIALOGCHOOSEFOLDER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.welsaro.bfq.R.layout.dialog_edit_file, LAYOUT_DIALOGEDITFILE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.welsaro.bfq.R.layout.dialog_guide_setting, LAYOUT_DIALOGGUIDESETTING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.welsaro.bfq.R.layout.dialog_replace_dialog, LAYOUT_DIALOGREPLACEDIALOG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.welsaro.bfq.R.layout.dialog_setting_success, LAYOUT_DIALOGSETTINGSUCCESS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.welsaro.bfq.R.layout.dialog_tip, LAYOUT_DIALOGTIP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.welsaro.bfq.R.layout.dialog_wx_login, LAYOUT_DIALOGWXLOGIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.welsaro.bfq.R.layout.fragment_home, LAYOUT_FRAGMENTHOME);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.welsaro.bfq.R.layout.fragment_mine, LAYOUT_FRAGMENTMINE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.welsaro.bfq.R.layout.listitem_vip_package, LAYOUT_LISTITEMVIPPACKAGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.welsaro.bfq.R.layout.test_activity_test, LAYOUT_TESTACTIVITYTEST);
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // For example, R.layout.activity_main yields 11 (LAYOUT_ACTIVITYMAIN), while a resource id
    // from another module is absent and yields 0.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    // Only ids found in the table go on to the tag check. Anything else skips straight to the
    // final return of null, so unknown layouts never throw here.
    if(localizedLayoutId > 0) {
      // The tag is read from the single root view passed in. Its value decides whether the layout
      // id and the view actually belong together.
      final Object tag = view.getTag();
      // A known layout whose root view carries no tag is treated as an error and throws, rather
      // than returning null like an unknown layout does.
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // Every case follows one pattern: compare the tag with one exact string, build the binding
      // on a match, and otherwise throw with the layout name and the tag that was received.
      // Calling equals on the literal means a tag that is not a String simply fails the comparison
      // instead of throwing ClassCastException.
      switch(localizedLayoutId) {
        // For example, a layoutId of R.layout.activity_about_us with the tag
        // "layout/activity_about_us_0" builds ActivityAboutUsBindingImpl. The same layoutId with
        // any other tag throws IllegalArgumentException.
        case  LAYOUT_ACTIVITYABOUTUS: {
          if ("layout/activity_about_us_0".equals(tag)) {
            return new ActivityAboutUsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_about_us is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYADDFILE: {
          if ("layout/activity_add_file_0".equals(tag)) {
            return new ActivityAddFileBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_add_file is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYCONFRIMPASSWORD: {
          if ("layout/activity_confrim_password_0".equals(tag)) {
            return new ActivityConfrimPasswordBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_confrim_password is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYCONTACTUS: {
          if ("layout/activity_contact_us_0".equals(tag)) {
            return new ActivityContactUsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_contact_us is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYFILE: {
          if ("layout/activity_file_0".equals(tag)) {
            return new ActivityFileBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_file is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYLOGOUT: {
          if ("layout/activity_log_out_0".equals(tag)) {
            return new ActivityLogOutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_log_out is invalid. Received: " + tag);
        }
        // Matching is exact, so the tag "layout/activity_login_account_0" does not satisfy this
        // case even though it shares the prefix. That tag is accepted only under
        // LAYOUT_ACTIVITYLOGINACCOUNT.
        case  LAYOUT_ACTIVITYLOGIN: {
          if ("layout/activity_login_0".equals(tag)) {
            return new ActivityLoginBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_login is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYLOGINACCOUNT: {
          if ("layout/activity_login_account_0".equals(tag)) {
            return new ActivityLoginAccountBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_login_account is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYLOGINPHONE: {
          if ("layout/activity_login_phone_0".equals(tag)) {
            return new ActivityLoginPhoneBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_login_phone is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYLOGINWX: {
          if ("layout/activity_login_wx_0".equals(tag)) {
            return new ActivityLoginWxBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_login_wx is invalid. Received: " + tag);
        }
        // The layoutId and the tag must agree. A view tagged for fragment_home but passed with
        // R.layout.activity_main reaches this case and throws instead of building
        // FragmentHomeBindingImpl.
        case  LAYOUT_ACTIVITYMAIN: {
          if ("layout/activity_main_0".equals(tag)) {
            return new ActivityMainBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_main is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYRENEWALVIP: {
          if ("layout/activity_renewal_vip_0".equals(tag)) {
            return new ActivityRenewalVipBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_renewal_vip is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYSETTING: {
          if ("layout/activity_setting_0".equals(tag)) {
            return new ActivitySettingBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_setting is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYSETTINGPASSWORD: {
          if ("layout/activity_setting_password_0".equals(tag)) {
            return new ActivitySettingPasswordBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_setting_password is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYSETTINGPASSWORDGUIDE: {
          if ("layout/activity_setting_password_guide_0".equals(tag)) {
            return new ActivitySettingPasswordGuideBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_setting_password_guide is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYSUGGESTION: {
          if ("layout/activity_suggestion_0".equals(tag)) {
            return new ActivitySuggestionBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_suggestion is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYVIP: {
          if ("layout/activity_vip_0".equals(tag)) {
            return new ActivityVipBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_vip is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYWEBVIEW: {
          if ("layout/activity_webview_0".equals(tag)) {
            return new ActivityWebviewBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_webview is invalid. Received: " + tag);
        }
        // The dialog, fragment and list-item layouts below use the same check as the activity
        // layouts above; the switch makes no distinction by kind.
        case  LAYOUT_DIALOGADDOPERATION: {
          if ("layout/dialog_add_operation_0".equals(tag)) {
            return new DialogAddOperationBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_add_operation is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGCHOOSEFOLDER: {
          if ("layout/dialog_choose_folder_0".equals(tag)) {
            return new DialogChooseFolderBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_choose_folder is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGEDITFILE: {
          if ("layout/dialog_edit_file_0".equals(tag)) {
            return new DialogEditFileBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_edit_file is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGGUIDESETTING: {
          if ("layout/dialog_guide_setting_0".equals(tag)) {
            return new DialogGuideSettingBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_guide_setting is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGREPLACEDIALOG: {
          if ("layout/dialog_replace_dialog_0".equals(tag)) {
            return new DialogReplaceDialogBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_replace_dialog is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGSETTINGSUCCESS: {
          if ("layout/dialog_setting_success_0".equals(tag)) {
            return new DialogSettingSuccessBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_setting_success is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGTIP: {
          if ("layout/dialog_tip_0".equals(tag)) {
            return new DialogTipBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_tip is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGWXLOGIN: {
          if ("layout/dialog_wx_login_0".equals(tag)) {
            return new DialogWxLoginBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_wx_login is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTHOME: {
          if ("layout/fragment_home_0".equals(tag)) {
            return new FragmentHomeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_home is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTMINE: {
          if ("layout/fragment_mine_0".equals(tag)) {
            return new FragmentMineBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_mine is invalid. Received: " + tag);
        }
        case  LAYOUT_LISTITEMVIPPACKAGE: {
          if ("layout/listitem_vip_package_0".equals(tag)) {
            return new ListitemVipPackageBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for listitem_vip_package is invalid. Received: " + tag);
        }
        // Last case of the switch. With values running 1 to 30 and every value having a case, any
        // positive local id returns or throws before the switch ends.
        case  LAYOUT_TESTACTIVITYTEST: {
          if ("layout/test_activity_test_0".equals(tag)) {
            return new TestActivityTestBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for test_activity_test is invalid. Received: " + tag);
        }
      }
    }
    // Reached only when the resource id is not in INTERNAL_LAYOUT_ID_LOOKUP, meaning the layout
    // does not belong to this mapper.
    return null;
  }

  /**
   * Multi-root variant of getDataBinder. It never builds a binding; its only observable effects
   * are returning null or throwing when a known layout's first view has no tag.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // A null or empty array returns null before any lookup, so it never throws and never reads
    // views[0].
    if(views == null || views.length == 0) {
      return null;
    }
    // Uses the same local-id lookup as the single-view method, so a foreign resource id gives 0
    // and skips the tag check.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // Only the first view's tag is inspected. The other entries in the array are not read at
      // all.
      final Object tag = views[0].getTag();
      // A missing tag throws even though a present tag would still lead to null. This keeps the
      // failure rule the same as in the single-view method.
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    // No layout in this module binds to multiple root views.
    return null;
  }

  /**
   * Reverse lookup from a tag string to a resource id, returning 0 when the tag is unknown. That
   * matches the 0-means-absent rule used by the local-id table.
   */
  @Override
  public int getLayoutId(String tag) {
    // A null tag returns 0 directly instead of being passed to the map.
    if (tag == null) {
      return 0;
    }
    // For example, "layout/fragment_home_0" gives R.layout.fragment_home. A tag without the exact
    // "_0" form, or one belonging to another module, gives null from the map.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    // The null check comes before unboxing; unboxing a null Integer straight into the int return
    // would throw NullPointerException.
    return tmpVal == null ? 0 : tmpVal;
  }

  /**
   * SparseArray.get returns null for a key it does not hold, so the result is null for any id
   * outside 0 to 7. For example, 4 gives "mainActivityViewModel" and 8 gives null.
   */
  @Override
  public String convertBrIdToString(int localId) {
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  /**
   * Builds a new list and new mapper instances on every call; nothing is cached in this class. The
   * list is sized for exactly the two entries added.
   */
  @Override
  public List<DataBinderMapper> collectDependencies() {
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(2);
    // The two entries are separate mapper classes from other packages, each constructed with no
    // arguments.
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.svkj.basemvvm.DataBinderMapperImpl());
    return result;
  }

  /**
   * Maps numeric binding-variable ids to their names for convertBrIdToString. The ids run
   * contiguously from 0 to 7, and the capacity of 8 matches that count.
   */
  public static class InnerBrLookup {
    public static final SparseArray<String> sKeys = new SparseArray<String>(8);

    static {
      // Id 0 is reserved for the "_all" name. The view-model names follow as ids 1 to 7.
      sKeys.put(0, "_all");
      sKeys.put(1, "addFileViewModel");
      sKeys.put(2, "fileViewModel");
      sKeys.put(3, "homeFragmentViewModel");
      sKeys.put(4, "mainActivityViewModel");
      sKeys.put(5, "mineFragmentViewModel");
      sKeys.put(6, "settingViewModel");
      sKeys.put(7, "vipViewModel");
    }
  }

  /**
   * Holds the inverse of the tag checks in getDataBinder, keyed by the same exact strings and
   * mapping to R.layout ids. Its capacity of 30 matches the number of layouts.
   */
  public static class InnerLayoutIdLookup {
    public static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(30);

    static {
      // Each key must match, character for character, the string compared in the corresponding
      // switch case. Otherwise getLayoutId and getDataBinder would disagree about which tag names
      // a layout.
      sKeys.put("layout/activity_about_us_0", com.welsaro.bfq.R.layout.activity_about_us);
      sKeys.put("layout/activity_add_file_0", com.welsaro.bfq.R.layout.activity_add_file);
      sKeys.put("layout/activity_confrim_password_0", com.welsaro.bfq.R.layout.activity_confrim_password);
      sKeys.put("layout/activity_contact_us_0", com.welsaro.bfq.R.layout.activity_contact_us);
      sKeys.put("layout/activity_file_0", com.welsaro.bfq.R.layout.activity_file);
      sKeys.put("layout/activity_log_out_0", com.welsaro.bfq.R.layout.activity_log_out);
      sKeys.put("layout/activity_login_0", com.welsaro.bfq.R.layout.activity_login);
      sKeys.put("layout/activity_login_account_0", com.welsaro.bfq.R.layout.activity_login_account);
      sKeys.put("layout/activity_login_phone_0", com.welsaro.bfq.R.layout.activity_login_phone);
      sKeys.put("layout/activity_login_wx_0", com.welsaro.bfq.R.layout.activity_login_wx);
      sKeys.put("layout/activity_main_0", com.welsaro.bfq.R.layout.activity_main);
      sKeys.put("layout/activity_renewal_vip_0", com.welsaro.bfq.R.layout.activity_renewal_vip);
      sKeys.put("layout/activity_setting_0", com.welsaro.bfq.R.layout.activity_setting);
      sKeys.put("layout/activity_setting_password_0", com.welsaro.bfq.R.layout.activity_setting_password);
      sKeys.put("layout/activity_setting_password_guide_0", com.welsaro.bfq.R.layout.activity_setting_password_guide);
      sKeys.put("layout/activity_suggestion_0", com.welsaro.bfq.R.layout.activity_suggestion);
      sKeys.put("layout/activity_vip_0", com.welsaro.bfq.R.layout.activity_vip);
      sKeys.put("layout/activity_webview_0", com.welsaro.bfq.R.layout.activity_webview);
      sKeys.put("layout/dialog_add_operation_0", com.welsaro.bfq.R.layout.dialog_add_operation);
      sKeys.put("layout/dialog_choose_folder_0", com.welsaro.bfq.R.layout.dialog_choose_folder);
      sKeys.put("layout/dialog_edit_file_0", com.welsaro.bfq.R.layout.dialog_edit_file);
      sKeys.put("layout/dialog_guide_setting_0", com.welsaro.bfq.R.layout.dialog_guide_setting);
      sKeys.put("layout/dialog_replace_dialog_0", com.welsaro.bfq.R.layout.dialog_replace_dialog);
      sKeys.put("layout/dialog_setting_success_0", com.welsaro.bfq.R.layout.dialog_setting_success);
      sKeys.put("layout/dialog_tip_0", com.welsaro.bfq.R.layout.dialog_tip);
      sKeys.put("layout/dialog_wx_login_0", com.welsaro.bfq.R.layout.dialog_wx_login);
      sKeys.put("layout/fragment_home_0", com.welsaro.bfq.R.layout.fragment_home);
      sKeys.put("layout/fragment_mine_0", com.welsaro.bfq.R.layout.fragment_mine);
      sKeys.put("layout/listitem_vip_package_0", com.welsaro.bfq.R.layout.listitem_vip_package);
      sKeys.put("layout/test_activity_test_0", com.welsaro.bfq.R.layout.test_activity_test);
    }
  }
}
