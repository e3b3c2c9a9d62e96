/*
 * Gives typed, ready-found references to the identified views of the main activity layout, so
 * callers don't repeat lookups. Either path builds a binding through bind. inflate builds the view
 * tree from R.layout.activity_main, may add it to a parent, then hands the root to bind. bind
 * finds each required child by id and passes them all, plus a nested binding built from the
 * cardContent view, to the private constructor. If any lookup returns null, binding stops with a
 * NullPointerException naming that id, so a returned binding holds no null view; the root must
 * also be a CoordinatorLayout, because bind casts it.
 */
package com.solvolin.callerinfo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.button.MaterialButtonToggleGroup;
import com.google.android.material.card.MaterialCardView;
import com.google.android.material.materialswitch.MaterialSwitch;
import com.google.android.material.textfield.MaterialAutoCompleteTextView;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.solvolin.callerinfo.R;

/**
 * Implements ViewBinding by exposing the layout root through getRoot. Every view is a public final
 * field set once in the constructor, so a binding always points at the same views as the root it
 * was built from.
 */
public final class ActivityMainBinding implements ViewBinding {
  /**
   * Kept private and reached only through getRoot. It is the same object that was passed to bind,
   * cast to CoordinatorLayout there.
   */
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final AppBarLayout appBarLayout;

  @NonNull
  public final TextView appVersionText;

  @NonNull
  public final BottomNavigationView bottomNavigation;

  @NonNull
  public final MaterialButton btnClearSearch;

  @NonNull
  public final MaterialButton btnCopy;

  @NonNull
  public final MaterialButton btnInfoGithub;

  @NonNull
  public final MaterialButton btnInfoWebsite;

  @NonNull
  public final MaterialButton btnLoginTelegram;

  @NonNull
  public final MaterialButton btnLookup;

  @NonNull
  public final MaterialButton btnSave;

  @NonNull
  public final MaterialButton btnShare;

  @NonNull
  public final MaterialButton btnThemeDark;

  @NonNull
  public final MaterialButton btnThemeLight;

  @NonNull
  public final MaterialButton btnThemeSystem;

  /**
   * Holds a nested binding rather than a view. bind builds it from the child whose id is
   * cardContent, so the views it needs are searched under that child, not under the whole root.
   */
  @NonNull
  public final LayoutCallerInfoCardContentBinding cardContent;

  @NonNull
  public final MaterialCardView cardOfficialWebsite;

  @NonNull
  public final MaterialCardView cardSearch;

  @NonNull
  public final MaterialCardView cardSourceCode;

  @NonNull
  public final LinearLayout emptyState;

  @NonNull
  public final TextInputEditText et2faPassword;

  @NonNull
  public final TextInputEditText etAppHash;

  @NonNull
  public final TextInputEditText etAppId;

  @NonNull
  public final TextInputEditText etLoginCode;

  @NonNull
  public final TextInputEditText etLookupNumber;

  /**
   * Unlike the other et-prefixed fields, this one is typed as MaterialAutoCompleteTextView. Code
   * using it may rely on that type's methods rather than those of TextInputEditText.
   */
  @NonNull
  public final MaterialAutoCompleteTextView etMaxHistory;

  @NonNull
  public final TextInputEditText etTelegramPhone;

  @NonNull
  public final LinearLayout historyLayout;

  @NonNull
  public final LinearLayout infoLayout;

  @NonNull
  public final ImageView ivLinkStatus;

  @NonNull
  public final LinearLayout llConnectionIllustration;

  @NonNull
  public final LinearLayout llInputFields;

  @NonNull
  public final NestedScrollView mainScrollView;

  @NonNull
  public final TextView permissionWarning;

  @NonNull
  public final LinearLayout resultLayout;

  @NonNull
  public final RecyclerView rvHistory;

  @NonNull
  public final LinearLayout searchLayout;

  @NonNull
  public final LinearLayout settingsLayout;

  /**
   * Declared only as View, so callers get View methods here without a cast, whatever class the
   * layout uses for this id.
   */
  @NonNull
  public final View statusDot;

  @NonNull
  public final MaterialSwitch switchEnable;

  @NonNull
  public final MaterialSwitch switchLookupKnown;

  @NonNull
  public final TextInputLayout til2faPassword;

  @NonNull
  public final TextInputLayout tilAppHash;

  @NonNull
  public final TextInputLayout tilAppId;

  @NonNull
  public final TextInputLayout tilLoginCode;

  @NonNull
  public final TextInputLayout tilMaxHistory;

  @NonNull
  public final TextInputLayout tilPhone;

  @NonNull
  public final TextInputLayout tilTelegramPhone;

  /**
   * Typed as the toggle group that holds the three theme buttons bound above. The buttons are also
   * bound on their own, so either reference can be used.
   */
  @NonNull
  public final MaterialButtonToggleGroup toggleTheme;

  @NonNull
  public final MaterialToolbar toolbar;

  @NonNull
  public final TextView tvBatteryInfo;

  @NonNull
  public final TextView tvLoginStatus;

  /**
   * Private, so bind is the only caller, and it calls only after every lookup has succeeded. Each
   * parameter matches a field of the same name. Adding a view to the binding means adding a field,
   * a parameter, an assignment here, a lookup in bind and an argument in bind's call, all kept in
   * the same order.
   */
  private ActivityMainBinding(@NonNull CoordinatorLayout rootView, @NonNull AppBarLayout appBarLayout,
      @NonNull TextView appVersionText, @NonNull BottomNavigationView bottomNavigation,
      @NonNull MaterialButton btnClearSearch, @NonNull MaterialButton btnCopy,
      @NonNull MaterialButton btnInfoGithub, @NonNull MaterialButton btnInfoWebsite,
      @NonNull MaterialButton btnLoginTelegram, @NonNull MaterialButton btnLookup,
      @NonNull MaterialButton btnSave, @NonNull MaterialButton btnShare,
      @NonNull MaterialButton btnThemeDark, @NonNull MaterialButton btnThemeLight,
      @NonNull MaterialButton btnThemeSystem,
      @NonNull LayoutCallerInfoCardContentBinding cardContent,
      @NonNull MaterialCardView cardOfficialWebsite, @NonNull MaterialCardView cardSearch,
      @NonNull MaterialCardView cardSourceCode, @NonNull LinearLayout emptyState,
      @NonNull TextInputEditText et2faPassword, @NonNull TextInputEditText etAppHash,
      @NonNull TextInputEditText etAppId, @NonNull TextInputEditText etLoginCode,
      @NonNull TextInputEditText etLookupNumber,
      @NonNull MaterialAutoCompleteTextView etMaxHistory,
      @NonNull TextInputEditText etTelegramPhone, @NonNull LinearLayout historyLayout,
      @NonNull LinearLayout infoLayout, @NonNull ImageView ivLinkStatus,
      @NonNull LinearLayout llConnectionIllustration, @NonNull LinearLayout llInputFields,
      @NonNull NestedScrollView mainScrollView, @NonNull TextView permissionWarning,
      @NonNull LinearLayout resultLayout, @NonNull RecyclerView rvHistory,
      @NonNull LinearLayout searchLayout, @NonNull LinearLayout settingsLayout,
      @NonNull View statusDot, @NonNull MaterialSwitch switchEnable,
      @NonNull MaterialSwitch switchLookupKnown, @NonNull TextInputLayout til2faPassword,
      @NonNull TextInputLayout tilAppHash, @NonNull TextInputLayout tilAppId,
      @NonNull TextInputLayout tilLoginCode, @NonNull TextInputLayout tilMaxHistory,
      @NonNull TextInputLayout tilPhone, @NonNull TextInputLayout tilTelegramPhone,
      @NonNull MaterialButtonToggleGroup toggleTheme, @NonNull MaterialToolbar toolbar,
      @NonNull TextView tvBatteryInfo, @NonNull TextView tvLoginStatus) {
    // Only stores references; nothing here checks or copies a view, so the non-null guarantee
    // rests entirely on the checks in bind.
    this.rootView = rootView;
    this.appBarLayout = appBarLayout;
    this.appVersionText = appVersionText;
    this.bottomNavigation = bottomNavigation;
    this.btnClearSearch = btnClearSearch;
    this.btnCopy = btnCopy;
    this.btnInfoGithub = btnInfoGithub;
    this.btnInfoWebsite = btnInfoWebsite;
    this.btnLoginTelegram = btnLoginTelegram;
    this.btnLookup = btnLookup;
    this.btnSave = btnSave;
    this.btnShare = btnShare;
    this.btnThemeDark = btnThemeDark;
    this.btnThemeLight = btnThemeLight;
    this.btnThemeSystem = btnThemeSystem;
    this.cardContent = cardContent;
    this.cardOfficialWebsite = cardOfficialWebsite;
    this.cardSearch = cardSearch;
    this.cardSourceCode = cardSourceCode;
    this.emptyState = emptyState;
    this.et2faPassword = et2faPassword;
    this.etAppHash = etAppHash;
    this.etAppId = etAppId;
    this.etLoginCode = etLoginCode;
    this.etLookupNumber = etLookupNumber;
    this.etMaxHistory = etMaxHistory;
    this.etTelegramPhone = etTelegramPhone;
    this.historyLayout = historyLayout;
    this.infoLayout = infoLayout;
    this.ivLinkStatus = ivLinkStatus;
    this.llConnectionIllustration = llConnectionIllustration;
    this.llInputFields = llInputFields;
    this.mainScrollView = mainScrollView;
    this.permissionWarning = permissionWarning;
    this.resultLayout = resultLayout;
    this.rvHistory = rvHistory;
    this.searchLayout = searchLayout;
    this.settingsLayout = settingsLayout;
    this.statusDot = statusDot;
    this.switchEnable = switchEnable;
    this.switchLookupKnown = switchLookupKnown;
    this.til2faPassword = til2faPassword;
    this.tilAppHash = tilAppHash;
    this.tilAppId = tilAppId;
    this.tilLoginCode = tilLoginCode;
    this.tilMaxHistory = tilMaxHistory;
    this.tilPhone = tilPhone;
    this.tilTelegramPhone = tilTelegramPhone;
    this.toggleTheme = toggleTheme;
    this.toolbar = toolbar;
    this.tvBatteryInfo = tvBatteryInfo;
    this.tvLoginStatus = tvLoginStatus;
  }

  /**
   * Returns the stored root each time. It is the view a caller hands to the window or to a parent.
   */
  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and no attaching. Because no parent is given, the layout_ attributes
   * on the layout's root element are not turned into layout parameters.
   */
  @NonNull
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attachToRoot false, so the returned view is the layout root itself and
    // not the parent. The parent, when given, is still used to build the root's layout parameters.
    // Any attaching is done separately just below.
    View root = inflater.inflate(R.layout.activity_main, parent, false);
    // When attachToParent is true, parent must be non-null, because it is dereferenced directly
    // here.
    if (attachToParent) {
      parent.addView(root);
    }
    // Binding runs after the optional addView. If a required view is missing, the exception is
    // thrown after the root has already been added to the parent.
    return bind(root);
  }

  /**
   * Works on any view tree already inflated from this layout, not only one made by inflate. Each
   * child is searched under rootView with ViewBindings.findChildViewById. The method either
   * returns a complete binding or throws; it never returns a partly filled one.
   */
  @NonNull
  public static ActivityMainBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; the first missing one breaks out with its id.
    int id;
    // A labeled block lets every failed check jump straight to the error code below the return.
    // The id variable is reassigned before each lookup, so after a break it holds the id that was
    // not found.
    missingId: {
      id = R.id.appBarLayout;
      // The generic lookup's result is checked against the declared local type when it is
      // assigned. A view of another class under this id therefore raises a ClassCastException here
      // rather than reaching the missingId break.
      AppBarLayout appBarLayout = ViewBindings.findChildViewById(rootView, id);
      if (appBarLayout == null) {
        break missingId;
      }

      // Lookups run in a fixed order, and only the first missing id is reported. If both
      // appVersionText and toolbar were absent, the message would name appVersionText, since it is
      // checked earlier.
      id = R.id.appVersionText;
      TextView appVersionText = ViewBindings.findChildViewById(rootView, id);
      if (appVersionText == null) {
        break missingId;
      }

      id = R.id.bottomNavigation;
      BottomNavigationView bottomNavigation = ViewBindings.findChildViewById(rootView, id);
      if (bottomNavigation == null) {
        break missingId;
      }

      id = R.id.btnClearSearch;
      MaterialButton btnClearSearch = ViewBindings.findChildViewById(rootView, id);
      if (btnClearSearch == null) {
        break missingId;
      }

      id = R.id.btnCopy;
      MaterialButton btnCopy = ViewBindings.findChildViewById(rootView, id);
      if (btnCopy == null) {
        break missingId;
      }

      id = R.id.btnInfoGithub;
      MaterialButton btnInfoGithub = ViewBindings.findChildViewById(rootView, id);
      if (btnInfoGithub == null) {
        break missingId;
      }

      id = R.id.btnInfoWebsite;
      MaterialButton btnInfoWebsite = ViewBindings.findChildViewById(rootView, id);
      if (btnInfoWebsite == null) {
        break missingId;
      }

      id = R.id.btnLoginTelegram;
      MaterialButton btnLoginTelegram = ViewBindings.findChildViewById(rootView, id);
      if (btnLoginTelegram == null) {
        break missingId;
      }

      id = R.id.btnLookup;
      MaterialButton btnLookup = ViewBindings.findChildViewById(rootView, id);
      if (btnLookup == null) {
        break missingId;
      }

      id = R.id.btnSave;
      MaterialButton btnSave = ViewBindings.findChildViewById(rootView, id);
      if (btnSave == null) {
        break missingId;
      }

      id = R.id.btnShare;
      MaterialButton btnShare = ViewBindings.findChildViewById(rootView, id);
      if (btnShare == null) {
        break missingId;
      }

      id = R.id.btnThemeDark;
      MaterialButton btnThemeDark = ViewBindings.findChildViewById(rootView, id);
      if (btnThemeDark == null) {
        break missingId;
      }

      id = R.id.btnThemeLight;
      MaterialButton btnThemeLight = ViewBindings.findChildViewById(rootView, id);
      if (btnThemeLight == null) {
        break missingId;
      }

      id = R.id.btnThemeSystem;
      MaterialButton btnThemeSystem = ViewBindings.findChildViewById(rootView, id);
      if (btnThemeSystem == null) {
        break missingId;
      }

      id = R.id.cardContent;
      // Found as a plain View because the nested binding's own bind decides what type and children
      // it expects.
      View cardContent = ViewBindings.findChildViewById(rootView, id);
      if (cardContent == null) {
        break missingId;
      }
      // Runs right after the null check and before the remaining lookups. Nothing here catches
      // what the nested bind may throw, so any such exception passes straight out of this method.
      LayoutCallerInfoCardContentBinding binding_cardContent = LayoutCallerInfoCardContentBinding.bind(cardContent);

      id = R.id.cardOfficialWebsite;
      MaterialCardView cardOfficialWebsite = ViewBindings.findChildViewById(rootView, id);
      if (cardOfficialWebsite == null) {
        break missingId;
      }

      id = R.id.cardSearch;
      MaterialCardView cardSearch = ViewBindings.findChildViewById(rootView, id);
      if (cardSearch == null) {
        break missingId;
      }

      id = R.id.cardSourceCode;
      MaterialCardView cardSourceCode = ViewBindings.findChildViewById(rootView, id);
      if (cardSourceCode == null) {
        break missingId;
      }

      id = R.id.emptyState;
      LinearLayout emptyState = ViewBindings.findChildViewById(rootView, id);
      if (emptyState == null) {
        break missingId;
      }

      id = R.id.et2faPassword;
      TextInputEditText et2faPassword = ViewBindings.findChildViewById(rootView, id);
      if (et2faPassword == null) {
        break missingId;
      }

      id = R.id.etAppHash;
      TextInputEditText etAppHash = ViewBindings.findChildViewById(rootView, id);
      if (etAppHash == null) {
        break missingId;
      }

      id = R.id.etAppId;
      TextInputEditText etAppId = ViewBindings.findChildViewById(rootView, id);
      if (etAppId == null) {
        break missingId;
      }

      id = R.id.etLoginCode;
      TextInputEditText etLoginCode = ViewBindings.findChildViewById(rootView, id);
      if (etLoginCode == null) {
        break missingId;
      }

      id = R.id.etLookupNumber;
      TextInputEditText etLookupNumber = ViewBindings.findChildViewById(rootView, id);
      if (etLookupNumber == null) {
        break missingId;
      }

      id = R.id.etMaxHistory;
      // Assigned to the auto-complete type, so the layout must use that class, or a subclass of
      // it, for this id.
      MaterialAutoCompleteTextView etMaxHistory = ViewBindings.findChildViewById(rootView, id);
      if (etMaxHistory == null) {
        break missingId;
      }

      id = R.id.etTelegramPhone;
      TextInputEditText etTelegramPhone = ViewBindings.findChildViewById(rootView, id);
      if (etTelegramPhone == null) {
        break missingId;
      }

      id = R.id.historyLayout;
      LinearLayout historyLayout = ViewBindings.findChildViewById(rootView, id);
      if (historyLayout == null) {
        break missingId;
      }

      id = R.id.infoLayout;
      LinearLayout infoLayout = ViewBindings.findChildViewById(rootView, id);
      if (infoLayout == null) {
        break missingId;
      }

      id = R.id.ivLinkStatus;
      ImageView ivLinkStatus = ViewBindings.findChildViewById(rootView, id);
      if (ivLinkStatus == null) {
        break missingId;
      }

      id = R.id.llConnectionIllustration;
      LinearLayout llConnectionIllustration = ViewBindings.findChildViewById(rootView, id);
      if (llConnectionIllustration == null) {
        break missingId;
      }

      id = R.id.llInputFields;
      LinearLayout llInputFields = ViewBindings.findChildViewById(rootView, id);
      if (llInputFields == null) {
        break missingId;
      }

      id = R.id.mainScrollView;
      NestedScrollView mainScrollView = ViewBindings.findChildViewById(rootView, id);
      if (mainScrollView == null) {
        break missingId;
      }

      id = R.id.permissionWarning;
      TextView permissionWarning = ViewBindings.findChildViewById(rootView, id);
      if (permissionWarning == null) {
        break missingId;
      }

      id = R.id.resultLayout;
      LinearLayout resultLayout = ViewBindings.findChildViewById(rootView, id);
      if (resultLayout == null) {
        break missingId;
      }

      id = R.id.rvHistory;
      // Only found here. Adapter and layout manager setup are left to the code that uses the
      // binding.
      RecyclerView rvHistory = ViewBindings.findChildViewById(rootView, id);
      if (rvHistory == null) {
        break missingId;
      }

      id = R.id.searchLayout;
      LinearLayout searchLayout = ViewBindings.findChildViewById(rootView, id);
      if (searchLayout == null) {
        break missingId;
      }

      id = R.id.settingsLayout;
      LinearLayout settingsLayout = ViewBindings.findChildViewById(rootView, id);
      if (settingsLayout == null) {
        break missingId;
      }

      id = R.id.statusDot;
      // Accepted as any View, so the class-type check described above never fails for this id.
      View statusDot = ViewBindings.findChildViewById(rootView, id);
      if (statusDot == null) {
        break missingId;
      }

      id = R.id.switchEnable;
      MaterialSwitch switchEnable = ViewBindings.findChildViewById(rootView, id);
      if (switchEnable == null) {
        break missingId;
      }

      id = R.id.switchLookupKnown;
      MaterialSwitch switchLookupKnown = ViewBindings.findChildViewById(rootView, id);
      if (switchLookupKnown == null) {
        break missingId;
      }

      id = R.id.til2faPassword;
      TextInputLayout til2faPassword = ViewBindings.findChildViewById(rootView, id);
      if (til2faPassword == null) {
        break missingId;
      }

      id = R.id.tilAppHash;
      TextInputLayout tilAppHash = ViewBindings.findChildViewById(rootView, id);
      if (tilAppHash == null) {
        break missingId;
      }

      id = R.id.tilAppId;
      TextInputLayout tilAppId = ViewBindings.findChildViewById(rootView, id);
      if (tilAppId == null) {
        break missingId;
      }

      id = R.id.tilLoginCode;
      TextInputLayout tilLoginCode = ViewBindings.findChildViewById(rootView, id);
      if (tilLoginCode == null) {
        break missingId;
      }

      id = R.id.tilMaxHistory;
      TextInputLayout tilMaxHistory = ViewBindings.findChildViewById(rootView, id);
      if (tilMaxHistory == null) {
        break missingId;
      }

      id = R.id.tilPhone;
      TextInputLayout tilPhone = ViewBindings.findChildViewById(rootView, id);
      if (tilPhone == null) {
        break missingId;
      }

      id = R.id.tilTelegramPhone;
      TextInputLayout tilTelegramPhone = ViewBindings.findChildViewById(rootView, id);
      if (tilTelegramPhone == null) {
        break missingId;
      }

      id = R.id.toggleTheme;
      // Must be the toggle group type. The theme buttons looked up earlier are found by their own
      // ids, not through this group.
      MaterialButtonToggleGroup toggleTheme = ViewBindings.findChildViewById(rootView, id);
      if (toggleTheme == null) {
        break missingId;
      }

      id = R.id.toolbar;
      MaterialToolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.tvBatteryInfo;
      TextView tvBatteryInfo = ViewBindings.findChildViewById(rootView, id);
      if (tvBatteryInfo == null) {
        break missingId;
      }

      id = R.id.tvLoginStatus;
      // This is the last lookup. Only if it succeeds does control reach the return below;
      // otherwise it breaks with id set to tvLoginStatus.
      TextView tvLoginStatus = ViewBindings.findChildViewById(rootView, id);
      if (tvLoginStatus == null) {
        break missingId;
      }

      // The cast assumes the layout root is a CoordinatorLayout. Any other root type throws
      // ClassCastException here, and only after every child lookup has already passed.
      return new ActivityMainBinding((CoordinatorLayout) rootView, appBarLayout, appVersionText,
          bottomNavigation, btnClearSearch, btnCopy, btnInfoGithub, btnInfoWebsite,
          btnLoginTelegram, btnLookup, btnSave, btnShare, btnThemeDark, btnThemeLight,
          btnThemeSystem, binding_cardContent, cardOfficialWebsite, cardSearch, cardSourceCode,
          emptyState, et2faPassword, etAppHash, etAppId, etLoginCode, etLookupNumber, etMaxHistory,
          etTelegramPhone, historyLayout, infoLayout, ivLinkStatus, llConnectionIllustration,
          llInputFields, mainScrollView, permissionWarning, resultLayout, rvHistory, searchLayout,
          settingsLayout, statusDot, switchEnable, switchLookupKnown, til2faPassword, tilAppHash,
          tilAppId, tilLoginCode, tilMaxHistory, tilPhone, tilTelegramPhone, toggleTheme, toolbar,
          tvBatteryInfo, tvLoginStatus);
    }
    // The numeric id is turned into its full resource name so the message points at a layout
    // entry. For the toolbar, for example, getResourceName gives
    // "com.solvolin.callerinfo:id/toolbar".
    String missingId = rootView.getResources().getResourceName(id);
    // Each missing view yields the same exception type, with only the resource name changing, so
    // callers see one uniform failure whichever view is absent.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
