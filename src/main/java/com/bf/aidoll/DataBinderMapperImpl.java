/*
 * Resolves an inflated layout's root view to its binding object. A static SparseIntArray, filled
 * once when the class loads, turns a resource layout id into a small internal number, and
 * getDataBinder switches on that number. Each case checks the root view's plain tag against one
 * fixed string. It then either wraps the bare root, or lets ViewDataBinding.mapBindings gather
 * tagged child views into a slot array, builds the binding from chosen slots, sets every dirty
 * bit, attaches the binding to the root and starts a first rebind. Unknown ids give null, a null
 * tag throws RuntimeException and a wrong tag throws IllegalArgumentException.
 */
package com.bf.aidoll;

import util.MessageUtil;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.Space;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.widget.NestedScrollView;
import androidx.fragment.app.FragmentContainerView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

import com.bf.aidoll.ui.base.custom.CustomButton;
import com.bf.aidoll.ui.base.custom.NoItemLayout;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.bottomappbar.BottomAppBar;
import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.google.android.material.imageview.ShapeableImageView;
import com.tbuonomo.viewpagerdotsindicator.DotsIndicator;

import java.util.ArrayList;
import java.util.List;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.binding.ChatInputBinding;
import app.binding.MainBinding;
import app.binding.BirdItemBinding;
import app.binding.NoItemListBinding;
import app.binding.TabItemBinding;
import app.binding.DollDetailBinding;
import app.binding.CountryListBinding;
import app.binding.BeforeAfterBinding;
import app.binding.CountriesBinding;
import app.binding.ImageEditorBinding;
import app.binding.EmptyBinding;
import app.binding.PaywallBinding;
import app.binding.ImageOverlayBinding;
import app.binding.ArticleIdentifyBinding;
import app.binding.BackgroundBinding;
import app.binding.PlanSelectBinding;
import app.binding.BestOfferListBinding;
import app.binding.ScanBinding;
import app.binding.OnboardingBinding;
import app.binding.IntroBinding;
import app.binding.SettingsBinding;
import app.binding.MainBinding3;
import app.binding.PlainBinding;
import app.binding.EditorDialogBinding;
import app.binding.ItemInfoBinding;
import app.binding.ActionSheetBinding;
import app.binding.SingleTextBinding;
import app.binding.FlaggedListBinding;
import app.binding.ImageOnlyBinding;
import app.binding.ItemMoveSheetBinding;
import app.binding.LabelBinding;
import app.binding.PhotoPickerBinding;
import app.binding.CheckableItemBinding;
import app.binding.LoadingBinding;
import app.binding.FlagItemBinding;
import app.binding.ListPageBinding;
import app.binding.CardItemBinding;
import app.binding.ResultSheetBinding;
import app.binding.IncomingMessageBinding;
import app.binding.ItemActionBinding;
import app.binding.OutgoingMessageBinding;
import app.binding.ListScreenBinding;
import app.binding.ProductItemBinding;
import app.binding.ChatInputBinding2;
import app.binding.ButtonBinding;
import app.binding.CameraScreenBinding;

/**
 * Maps each layout resource id to its generated binding class. Every layout handled here needs
 * three things kept in step: a LAYOUT_ constant, a put in the static block, and a case in getDataBinder that
 * checks the exact tag string. If any one is missing, getDataBinder returns null or throws for that layout.
 */
public class DataBinderMapperImpl extends DataBinderMapper {

    /**
     * The internal ids run from 1 to 46 with no gaps and never use 0. SparseIntArray.get returns 0
     * for a key it does not hold, and getDataBinder treats 0 as an unknown layout. A new layout takes the next
     * free number, 47.
     */
    private static final int LAYOUT_ACTIVITYMAIN = 1;

    /**
     * Chosen for dialog_add_collection. Its case hands the bare root to EditorDialogBinding
     * without mapping any slots.
     */
    private static final int LAYOUT_DIALOGADDCOLLECTION = 2;

    /**
     * dialog_collection resolves here and yields an ActionSheetBinding built from the root alone.
     */
    private static final int LAYOUT_DIALOGCOLLECTION = 3;

    /**
     * dialog_country resolves here, and the result is a FlaggedListBinding over the root view.
     */
    private static final int LAYOUT_DIALOGCOUNTRY = 4;

    /**
     * dialog_doll resolves here and yields ItemMoveSheetBinding, again from the root alone.
     */
    private static final int LAYOUT_DIALOGDOLL = 5;

    /**
     * dialog_identify resolves here and yields PhotoPickerBinding from the root alone.
     */
    private static final int LAYOUT_DIALOGIDENTIFY = 6;

    /**
     * dialog_loading resolves here and yields LoadingBinding from the root alone.
     */
    private static final int LAYOUT_DIALOGLOADING = 7;

    /**
     * dialog_select_collection resolves here and yields ListPageBinding from the root alone.
     */
    private static final int LAYOUT_DIALOGSELECTCOLLECTION = 8;

    /**
     * dialog_snap_tip resolves here and yields ResultSheetBinding from the root alone.
     */
    private static final int LAYOUT_DIALOGSNAPTIP = 9;

    /**
     * dialog_success resolves here and yields ItemActionBinding. It is the last of the dialog
     * layouts, and all of them are root-only.
     */
    private static final int LAYOUT_DIALOGSUCCESS = 10;

    /**
     * fragment_article resolves here. Its case is root-only too and yields ListScreenBinding.
     */
    private static final int LAYOUT_FRAGMENTARTICLE = 11;

    /**
     * fragment_assistant resolves here and yields ChatInputBinding2. That is a different class
     * from ChatInputBinding, which layout_input returns.
     */
    private static final int LAYOUT_FRAGMENTASSISTANT = 12;

    /**
     * fragment_camera resolves here and yields CameraScreenBinding from the root alone.
     */
    private static final int LAYOUT_FRAGMENTCAMERA = 13;

    /**
     * fragment_collection resolves here and yields MainBinding. activity_main returns MainBinding3
     * instead.
     */
    private static final int LAYOUT_FRAGMENTCOLLECTION = 14;

    /**
     * fragment_collection_detail resolves here and yields NoItemListBinding. It is the last
     * root-only case in numeric order.
     */
    private static final int LAYOUT_FRAGMENTCOLLECTIONDETAIL = 15;

    /**
     * fragment_detail resolves here. From this number up to 46, every case first gathers tagged
     * views with mapBindings, as activity_main does.
     */
    private static final int LAYOUT_FRAGMENTDETAIL = 16;

    /**
     * fragment_enhanced resolves here. Its case maps 8 slots and builds a BeforeAfterBinding from
     * them.
     */
    private static final int LAYOUT_FRAGMENTENHANCED = 17;

    /**
     * fragment_enhanced_detail resolves here. Its 11 slots feed ImageEditorBinding.
     */
    private static final int LAYOUT_FRAGMENTENHANCEDDETAIL = 18;

    /**
     * fragment_flash_sale resolves here. Its 9 slots feed PaywallBinding.
     */
    private static final int LAYOUT_FRAGMENTFLASHSALE = 19;

    /**
     * fragment_home resolves here. Its 9 slots feed ArticleIdentifyBinding under a
     * NestedScrollView root.
     */
    private static final int LAYOUT_FRAGMENTHOME = 20;

    /**
     * fragment_iap resolves here. Its 16 slots, the largest count in this class, feed
     * PlanSelectBinding.
     */
    private static final int LAYOUT_FRAGMENTIAP = 21;

    /**
     * fragment_list_detail resolves here. Its case maps 4 slots and constructs
     * BestOfferListBinding with the root and the int 0.
     */
    private static final int LAYOUT_FRAGMENTLISTDETAIL = 22;

    /**
     * fragment_loading resolves here. Its case maps 5 slots and passes three of them to
     * ScanBinding.
     */
    private static final int LAYOUT_FRAGMENTLOADING = 23;

    /**
     * fragment_onboard resolves here. Its 5 slots feed OnboardingBinding, including a ViewPager2
     * and a DotsIndicator.
     */
    private static final int LAYOUT_FRAGMENTONBOARD = 24;

    /**
     * fragment_rate resolves here. Its case maps 6 slots, and only the CustomButton in slot 1
     * reaches IntroBinding.
     */
    private static final int LAYOUT_FRAGMENTRATE = 25;

    /**
     * fragment_setting resolves here. Its 7 slots feed SettingsBinding under a LinearLayout root.
     */
    private static final int LAYOUT_FRAGMENTSETTING = 26;

    /**
     * fragment_splash resolves here. Its case maps only the root slot, with no id map, and builds
     * PlainBinding.
     */
    private static final int LAYOUT_FRAGMENTSPLASH = 27;

    /**
     * item_article resolves here. Its 4 slots feed ItemInfoBinding.
     */
    private static final int LAYOUT_ITEMARTICLE = 28;

    /**
     * item_article_content resolves here. Its 2 slots, the root plus one TextView, feed
     * SingleTextBinding.
     */
    private static final int LAYOUT_ITEMARTICLECONTENT = 29;

    /**
     * item_article_image resolves here. The root plus one ShapeableImageView feed
     * ImageOnlyBinding.
     */
    private static final int LAYOUT_ITEMARTICLEIMAGE = 30;

    /**
     * item_article_title resolves here. The root plus one TextView feed LabelBinding.
     */
    private static final int LAYOUT_ITEMARTICLETITLE = 31;

    /**
     * item_collection resolves here. Its 6 slots, including a CheckBox in slot 5, feed
     * CheckableItemBinding.
     */
    private static final int LAYOUT_ITEMCOLLECTION = 32;

    /**
     * item_country resolves here. Its case maps 3 slots and constructs FlagItemBinding with the
     * root and 0.
     */
    private static final int LAYOUT_ITEMCOUNTRY = 33;

    /**
     * item_doll resolves here. Its 5 slots feed CardItemBinding.
     */
    private static final int LAYOUT_ITEMDOLL = 34;

    /**
     * item_incoming_message resolves here. Its case maps 6 slots through
     * IncomingMessageBinding.viewIdMap.
     */
    private static final int LAYOUT_ITEMINCOMINGMESSAGE = 35;

    /**
     * item_outcoming_message resolves here. It has the same slot shape as the incoming case but
     * uses OutgoingMessageBinding's id map.
     */
    private static final int LAYOUT_ITEMOUTCOMINGMESSAGE = 36;

    /**
     * item_product resolves here. Its 5 slots feed ProductItemBinding.
     */
    private static final int LAYOUT_ITEMPRODUCT = 37;

    /**
     * layout_button resolves here. The root plus one MaterialButton feed ButtonBinding.
     */
    private static final int LAYOUT_LAYOUTBUTTON = 38;

    /**
     * layout_input resolves here. It is the first case in numeric order that ends with
     * requestRebind rather than invalidateAll.
     */
    private static final int LAYOUT_LAYOUTINPUT = 39;

    /**
     * layout_no_item resolves here. Its 5 slots feed BirdItemBinding.
     */
    private static final int LAYOUT_LAYOUTNOITEM = 40;

    /**
     * layout_tab_bar resolves here. Its case clears tags through binding fields rather than
     * through slot 0 directly.
     */
    private static final int LAYOUT_LAYOUTTABBAR = 41;

    /**
     * pager_collection resolves here. Its case maps 4 slots for CountryListBinding.
     */
    private static final int LAYOUT_PAGERCOLLECTION = 42;

    /**
     * pager_history resolves here. It has the same four-slot shape as pager_collection but reads
     * CountriesBinding.viewIndexMap.
     */
    private static final int LAYOUT_PAGERHISTORY = 43;

    /**
     * pager_onboarding_1 resolves here. Only the root is mapped, and EmptyBinding gets the root
     * and 0.
     */
    private static final int LAYOUT_PAGERONBOARDING1 = 44;

    /**
     * pager_onboarding_2 resolves here. Its case maps 3 slots for ImageOverlayBinding.
     */
    private static final int LAYOUT_PAGERONBOARDING2 = 45;

    /**
     * pager_onboarding_3, the highest number, resolves here. Its case maps 2 slots for
     * BackgroundBinding.
     */
    private static final int LAYOUT_PAGERONBOARDING3 = 46;

    /**
     * The initial capacity of 46 matches the 46 puts below. The array still grows past that if
     * entries are added. It is public, static and mutable, so anything that changes its entries
     * also changes what both getDataBinder methods accept.
     */
    public static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(46);

    static {
        // Keys are the values of the AppResources.layout fields, and values are the internal
        // numbers above. Putting a key again replaces its value. So if two fields held the same
        // id, the later put would win and send the earlier layout to the later case, whose tag
        // check would then throw IllegalArgumentException.
        INTERNAL_LAYOUT_ID_LOOKUP.put(AppResources.layout.activity_main, LAYOUT_ACTIVITYMAIN);
        INTERNAL_LAYOUT_ID_LOOKUP.put(AppResources.layout.dialog_add_collection, LAYOUT_DIALOGADDCOLLECTION);
        INTERNAL_LAYOUT_ID_LOOKUP.put(AppResources.layout.dialog_collection, LAYOUT_DIALOGCOLLECTION);
        INTERNAL_LAYOUT_ID_LOOKUP.put(AppResources.layout.dialog_country, LAYOUT_DIALOGCOUNTRY);
        INTERNAL_LAYOUT_ID_LOOKUP.put(AppResources.layout.dialog_doll, LAYOUT_DIALOGDOLL);
        INTERNAL_LAYOUT_ID_LOOKUP.put(AppResources.layout.dialog_identify, LAYOUT_DIALOGIDENTIFY);
        INTERNAL_LAYOUT_ID_LOOKUP.put(AppResources.layout.dialog_loading, LAYOUT_DIALOGLOADING);
        INTERNAL_LAYOUT_ID_LOOKUP.put(AppResources.layout.dialog_select_collection, LAYOUT_DIALOGSELECTCOLLECTION);
        INTERNAL_LAYOUT_ID_LOOKUP.put(AppResources.layout.dialog_snap_tip, LAYOUT_DIALOGSNAPTIP);
        INTERNAL_LAYOUT_ID_LOOKUP.put(AppResources.layout.dialog_success, LAYOUT_DIALOGSUCCESS);
        INTERNAL_LAYOUT_ID_LOOKUP.put(AppResources.layout.fragment_article, LAYOUT_FRAGMENTARTICLE);
        INTERNAL_LAYOUT_ID_LOOKUP.put(AppResources.layout.fragment_assistant, LAYOUT_FRAGMENTASSISTANT);
        INTERNAL_LAYOUT_ID_LOOKUP.put(AppResources.layout.fragment_camera, LAYOUT_FRAGMENTCAMERA);
        INTERNAL_LAYOUT_ID_LOOKUP.put(AppResources.layout.fragment_collection, LAYOUT_FRAGMENTCOLLECTION);
        INTERNAL_LAYOUT_ID_LOOKUP.put(AppResources.layout.fragment_collection_detail, LAYOUT_FRAGMENTCOLLECTIONDETAIL);
        INTERNAL_LAYOUT_ID_LOOKUP.put(AppResources.layout.fragment_detail, LAYOUT_FRAGMENTDETAIL);
        INTERNAL_LAYOUT_ID_LOOKUP.put(AppResources.layout.fragment_enhanced, LAYOUT_FRAGMENTENHANCED);
        INTERNAL_LAYOUT_ID_LOOKUP.put(AppResources.layout.fragment_enhanced_detail, LAYOUT_FRAGMENTENHANCEDDETAIL);
        INTERNAL_LAYOUT_ID_LOOKUP.put(AppResources.layout.fragment_flash_sale, LAYOUT_FRAGMENTFLASHSALE);
        INTERNAL_LAYOUT_ID_LOOKUP.put(AppResources.layout.fragment_home, LAYOUT_FRAGMENTHOME);
        INTERNAL_LAYOUT_ID_LOOKUP.put(AppResources.layout.fragment_iap, LAYOUT_FRAGMENTIAP);
        INTERNAL_LAYOUT_ID_LOOKUP.put(AppResources.layout.fragment_list_detail, LAYOUT_FRAGMENTLISTDETAIL);
        INTERNAL_LAYOUT_ID_LOOKUP.put(AppResources.layout.fragment_loading, LAYOUT_FRAGMENTLOADING);
        INTERNAL_LAYOUT_ID_LOOKUP.put(AppResources.layout.fragment_onboard, LAYOUT_FRAGMENTONBOARD);
        INTERNAL_LAYOUT_ID_LOOKUP.put(AppResources.layout.fragment_rate, LAYOUT_FRAGMENTRATE);
        INTERNAL_LAYOUT_ID_LOOKUP.put(AppResources.layout.fragment_setting, LAYOUT_FRAGMENTSETTING);
        INTERNAL_LAYOUT_ID_LOOKUP.put(AppResources.layout.fragment_splash, LAYOUT_FRAGMENTSPLASH);
        INTERNAL_LAYOUT_ID_LOOKUP.put(AppResources.layout.item_article, LAYOUT_ITEMARTICLE);
        INTERNAL_LAYOUT_ID_LOOKUP.put(AppResources.layout.item_article_content, LAYOUT_ITEMARTICLECONTENT);
        INTERNAL_LAYOUT_ID_LOOKUP.put(AppResources.layout.item_article_image, LAYOUT_ITEMARTICLEIMAGE);
        INTERNAL_LAYOUT_ID_LOOKUP.put(AppResources.layout.item_article_title, LAYOUT_ITEMARTICLETITLE);
        INTERNAL_LAYOUT_ID_LOOKUP.put(AppResources.layout.item_collection, LAYOUT_ITEMCOLLECTION);
        INTERNAL_LAYOUT_ID_LOOKUP.put(AppResources.layout.item_country, LAYOUT_ITEMCOUNTRY);
        INTERNAL_LAYOUT_ID_LOOKUP.put(AppResources.layout.item_doll, LAYOUT_ITEMDOLL);
        INTERNAL_LAYOUT_ID_LOOKUP.put(AppResources.layout.item_incoming_message, LAYOUT_ITEMINCOMINGMESSAGE);
        INTERNAL_LAYOUT_ID_LOOKUP.put(AppResources.layout.item_outcoming_message, LAYOUT_ITEMOUTCOMINGMESSAGE);
        INTERNAL_LAYOUT_ID_LOOKUP.put(AppResources.layout.item_product, LAYOUT_ITEMPRODUCT);
        INTERNAL_LAYOUT_ID_LOOKUP.put(AppResources.layout.layout_button, LAYOUT_LAYOUTBUTTON);
        INTERNAL_LAYOUT_ID_LOOKUP.put(AppResources.layout.layout_input, LAYOUT_LAYOUTINPUT);
        INTERNAL_LAYOUT_ID_LOOKUP.put(AppResources.layout.layout_no_item, LAYOUT_LAYOUTNOITEM);
        INTERNAL_LAYOUT_ID_LOOKUP.put(AppResources.layout.layout_tab_bar, LAYOUT_LAYOUTTABBAR);
        INTERNAL_LAYOUT_ID_LOOKUP.put(AppResources.layout.pager_collection, LAYOUT_PAGERCOLLECTION);
        INTERNAL_LAYOUT_ID_LOOKUP.put(AppResources.layout.pager_history, LAYOUT_PAGERHISTORY);
        INTERNAL_LAYOUT_ID_LOOKUP.put(AppResources.layout.pager_onboarding_1, LAYOUT_PAGERONBOARDING1);
        INTERNAL_LAYOUT_ID_LOOKUP.put(AppResources.layout.pager_onboarding_2, LAYOUT_PAGERONBOARDING2);
        // After this last put the array holds 46 entries, one per case in the switch. get on any
        // other id returns the default 0.
        INTERNAL_LAYOUT_ID_LOOKUP.put(AppResources.layout.pager_onboarding_3, LAYOUT_PAGERONBOARDING3);
    }

    /**
     * Builds a new list on every call holding one fresh instance of
     * androidx.databinding.library.baseAdapters.DataBinderMapperImpl. A caller gathering mappers
     * thus reaches that library's mapper alongside this one. Changing the returned list does not
     * affect later calls.
     */
    @Override
    public final List collectDependencies() {
        // The capacity of 1 matches the single add that follows.
        ArrayList result = new ArrayList<>(1);
        // A new instance is created on each call, and nothing in this class keeps or reuses it.
        result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
        return result;
    }

    /**
     * Looks layoutId up in INTERNAL_LAYOUT_ID_LOOKUP. For a known layout, it requires view's plain
     * tag to equal the single string its case accepts. A match builds, configures and returns a
     * new binding. A null tag throws RuntimeException, any other tag throws
     * IllegalArgumentException, and an unknown id returns null without reading the tag at all.
     */
    @Override
    public final ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
        // For an id missing from the array, get returns 0. For example, the id of a layout that
        // was never put above gives 0, and the method goes straight to the final return null.
        int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
        // Only positive values reach the switch. A positive value with no case, such as 47 written
        // into the public array by other code, skips every case and also returns null.
        if(localizedLayoutId > 0) {
            // Each case compares this plain tag, not a keyed tag, against its marker string.
            final Object tag = view.getTag();
            // A null tag is reported before the switch. So it throws RuntimeException for every
            // known layout, even where a wrong non-null tag would have thrown
            // IllegalArgumentException.
            if(tag == null) {
                throw new RuntimeException("view must have a tag");
            }
            // Each case compares the tag with one fixed string of the form layout/NAME_0. The
            // literal sits on the left of equals, so a tag of another type, such as an Integer, is
            // simply unequal and leads to that case's IllegalArgumentException.
            switch(localizedLayoutId) {
                // Worked example: a layoutId equal to AppResources.layout.activity_main gives 1
                // from the lookup and lands here. With the tag layout/activity_main_0, the case
                // returns a MainBinding3 that holds ten views taken from the slot array.
                case  LAYOUT_ACTIVITYMAIN: {
                    if ("layout/activity_main_0".equals(tag)) {
                        // mapBindings returns an array of exactly 11 slots. The root goes into
                        // slot 0 because its tag ends in _0. Other views land at the index given
                        // by their own binding tags or by their id in MainBinding3.sViewsWithIds.
                        // A slot with no view stays null.
                        Object[] bindings = ViewDataBinding.mapBindings(null, view, 11, null, MainBinding3.sViewsWithIds);
                        // Each cast checks the view type at runtime. If the layout puts a
                        // different class in a slot, this case throws ClassCastException. A null
                        // slot passes through the cast as null and reaches the constructor as
                        // null.
                        AppBarLayout appBarLayout = (AppBarLayout) bindings[1];
                        FloatingActionButton actionButton = (FloatingActionButton) bindings[10];
                        CoordinatorLayout coordinatorLayout = (CoordinatorLayout) bindings[0];
                        ImageView imageView = (ImageView) bindings[5];
                        BottomAppBar bottomAppBar = (BottomAppBar) bindings[8];
                        FragmentContainerView containerView = (FragmentContainerView) bindings[7];
                        BottomNavigationView navigationView = (BottomNavigationView) bindings[9];
                        Toolbar toolbar = (Toolbar) bindings[2];
                        TextView textView3 = (TextView) bindings[3];
                        TextView textView4 = (TextView) bindings[4];
                        TextView textView6 = (TextView) bindings[6];
                        // The constructor takes the views in its own parameter order, which is not
                        // slot order. For example, the FloatingActionButton from slot 10 is the
                        // second view argument.
                        MainBinding3 binding = new MainBinding3(null, view, appBarLayout, actionButton, coordinatorLayout,
                                imageView, bottomAppBar, navigationView, toolbar, textView3, textView4, textView6);
                        // -1L has all 64 bits set, so every flag bit the binding tests starts out
                        // dirty.
                        binding.mDirtyFlags = -1L;
                        // Clears the layout tag on the coordinator layout. If that is the same
                        // view that was passed in, a second call to getDataBinder with it finds a null tag and
                        // throws RuntimeException.
                        binding.coordinatorLayout.setTag(null);
                        // This case and layout_tab_bar store the binding under R.id.dataBinding
                        // themselves, before invalidateAll runs. The other cases pass the view to setRootTag instead.
                        view.setTag(androidx.databinding.library.R.id.dataBinding, binding);
                        // invalidateAll runs only once the binding can be reached from view
                        // through the data binding tag id.
                        binding.invalidateAll();
                        return binding;
                    }
                    // Reached for any non-null tag other than layout/activity_main_0. The message
                    // comes from MessageUtil.concat, given the tag first and the fixed text
                    // second.
                    throw new IllegalArgumentException(MessageUtil.concat(tag, "The tag for activity_main is invalid. Received: "));
                }
                // Root-only case: there is no mapBindings, no dirty-flag store and no setRootTag
                // here. Because the root's tag is left in place, calling getDataBinder again on
                // the same view reaches this case again and returns another new binding.
                case  LAYOUT_DIALOGADDCOLLECTION: {
                    if ("layout/dialog_add_collection_0".equals(tag)) {
                        // A new binding object is made on every call; this class keeps no cache of
                        // bindings per view.
                        return new EditorDialogBinding(view);
                    }
                    // Any other non-null tag ends here, including the tag of a different layout
                    // passed with this layout's id.
                    throw new IllegalArgumentException(MessageUtil.concat(tag, "The tag for dialog_add_collection is invalid. Received: "));
                }
                case  LAYOUT_DIALOGCOLLECTION: {
                    if ("layout/dialog_collection_0".equals(tag)) {
                        // Same root-only shape as dialog_add_collection; the tag stays on the
                        // view.
                        return new ActionSheetBinding(view);
                    }
                    throw new IllegalArgumentException(MessageUtil.concat(tag, "The tag for dialog_collection is invalid. Received: "));
                }
                case  LAYOUT_DIALOGCOUNTRY: {
                    if ("layout/dialog_country_0".equals(tag)) {
                        // Same root-only shape; the result wraps the root with no child views
                        // mapped here.
                        return new FlaggedListBinding(view);
                    }
                    throw new IllegalArgumentException(MessageUtil.concat(tag, "The tag for dialog_country is invalid. Received: "));
                }
                case  LAYOUT_DIALOGDOLL: {
                    if ("layout/dialog_doll_0".equals(tag)) {
                        // Root-only, like the cases above it.
                        return new ItemMoveSheetBinding(view);
                    }
                    throw new IllegalArgumentException(MessageUtil.concat(tag, "The tag for dialog_doll is invalid. Received: "));
                }
                case  LAYOUT_DIALOGIDENTIFY: {
                    if ("layout/dialog_identify_0".equals(tag)) {
                        // Root-only, like the cases above it.
                        return new PhotoPickerBinding(view);
                    }
                    throw new IllegalArgumentException(MessageUtil.concat(tag, "The tag for dialog_identify is invalid. Received: "));
                }
                case  LAYOUT_DIALOGLOADING: {
                    if ("layout/dialog_loading_0".equals(tag)) {
                        // Root-only, like the cases above it.
                        return new LoadingBinding(view);
                    }
                    throw new IllegalArgumentException(MessageUtil.concat(tag, "The tag for dialog_loading is invalid. Received: "));
                }
                case  LAYOUT_DIALOGSELECTCOLLECTION: {
                    if ("layout/dialog_select_collection_0".equals(tag)) {
                        // Root-only, like the cases above it.
                        return new ListPageBinding(view);
                    }
                    throw new IllegalArgumentException(MessageUtil.concat(tag, "The tag for dialog_select_collection is invalid. Received: "));
                }
                case  LAYOUT_DIALOGSNAPTIP: {
                    if ("layout/dialog_snap_tip_0".equals(tag)) {
                        // Root-only, like the cases above it.
                        return new ResultSheetBinding(view);
                    }
                    throw new IllegalArgumentException(MessageUtil.concat(tag, "The tag for dialog_snap_tip is invalid. Received: "));
                }
                case  LAYOUT_DIALOGSUCCESS: {
                    if ("layout/dialog_success_0".equals(tag)) {
                        // Root-only, like the cases above it.
                        return new ItemActionBinding(view);
                    }
                    throw new IllegalArgumentException(MessageUtil.concat(tag, "The tag for dialog_success is invalid. Received: "));
                }
                case  LAYOUT_FRAGMENTARTICLE: {
                    if ("layout/fragment_article_0".equals(tag)) {
                        // Root-only, and the first fragment layout handled this way.
                        return new ListScreenBinding(view);
                    }
                    throw new IllegalArgumentException(MessageUtil.concat(tag, "The tag for fragment_article is invalid. Received: "));
                }
                case  LAYOUT_FRAGMENTASSISTANT: {
                    if ("layout/fragment_assistant_0".equals(tag)) {
                        // ChatInputBinding2 gets only the root. ChatInputBinding in the
                        // layout_input case instead receives an EditText and an ImageView from
                        // mapped slots.
                        return new ChatInputBinding2(view);
                    }
                    throw new IllegalArgumentException(MessageUtil.concat(tag, "The tag for fragment_assistant is invalid. Received: "));
                }
                case  LAYOUT_FRAGMENTCAMERA: {
                    if ("layout/fragment_camera_0".equals(tag)) {
                        // Root-only; the view's tag is not cleared.
                        return new CameraScreenBinding(view);
                    }
                    throw new IllegalArgumentException(MessageUtil.concat(tag, "The tag for fragment_camera is invalid. Received: "));
                }
                case  LAYOUT_FRAGMENTCOLLECTION: {
                    if ("layout/fragment_collection_0".equals(tag)) {
                        // Root-only; the view's tag is not cleared.
                        return new MainBinding(view);
                    }
                    throw new IllegalArgumentException(MessageUtil.concat(tag, "The tag for fragment_collection is invalid. Received: "));
                }
                case  LAYOUT_FRAGMENTCOLLECTIONDETAIL: {
                    if ("layout/fragment_collection_detail_0".equals(tag)) {
                        // Root-only. After this case every remaining case maps slots and clears
                        // the root's tag.
                        return new NoItemListBinding(view);
                    }
                    throw new IllegalArgumentException(MessageUtil.concat(tag, "The tag for fragment_collection_detail is invalid. Received: "));
                }
                // Worked example: the tag layout/fragment_detail_0 gives a 15-slot array. Slot 0
                // is the ConstraintLayout root, and the views cast from slots 1 to 14 feed
                // DollDetailBinding.
                case  LAYOUT_FRAGMENTDETAIL: {
                    if ("layout/fragment_detail_0".equals(tag)) {
                        // 15 is the slot count, indexes 0 to 14, which matches the highest index
                        // cast below.
                        Object[] bindings = ViewDataBinding.mapBindings(null, view, 15, null, DollDetailBinding.sViewsWithIds);
                        // The order of these casts does not matter; only the index each one reads
                        // does.
                        MaterialButton materialButton = (MaterialButton) bindings[13];
                        LinearLayout linearLayout = (LinearLayout) bindings[11];
                        ImageButton imageButton14 = (ImageButton) bindings[14];
                        TextView textView4 = (TextView) bindings[4];
                        ShapeableImageView imageView = (ShapeableImageView) bindings[1];
                        TextView textView7 = (TextView) bindings[7];
                        TextView textView2 = (TextView) bindings[2];
                        TextView textView6 = (TextView) bindings[6];
                        TextView textView9 = (TextView) bindings[9];
                        TextView textView3 = (TextView) bindings[3];
                        RecyclerView recyclerView = (RecyclerView) bindings[10];
                        ImageButton imageButton12 = (ImageButton) bindings[12];
                        TextView textView5 = (TextView) bindings[5];
                        TextView textView8 = (TextView) bindings[8];
                        // Arguments follow the constructor's order, not slot order. The
                        // MaterialButton from slot 13 comes first, and the ShapeableImageView from
                        // slot 1 is fourth.
                        DollDetailBinding binding = new DollDetailBinding(null, view, materialButton, imageButton14, textView4,
                                imageView, textView7, textView2, textView6, textView9, textView3, recyclerView, imageButton12,
                                textView5, textView8);
                        // The flags are set before setRootTag and invalidateAll are called, the same as in every other
                        // case.
                        binding.mDirtyFlags = -1L;
                        ((ConstraintLayout) bindings[0]).setTag(null);
                        // setRootTag is called before invalidateAll here; keep that order.
                        binding.setRootTag(view);
                        binding.invalidateAll();
                        return binding;
                    }
                    // Any other non-null tag for fragment_detail ends here.
                    throw new IllegalArgumentException(MessageUtil.concat(tag, "The tag for fragment_detail is invalid. Received: "));
                }
                // Eight slots: slot 0 is a LinearLayout root, slot 2 a plain View the code names
                // divider, and slots 1 and 4 are ShapeableImageViews.
                case  LAYOUT_FRAGMENTENHANCED: {
                    if ("layout/fragment_enhanced_0".equals(tag)) {
                        // This binding class exposes its map as viewIndexMap rather than
                        // sViewsWithIds. mapBindings only needs the SparseIntArray, whatever the
                        // field is called.
                        Object[] bindings = ViewDataBinding.mapBindings(null, view, 8, null, BeforeAfterBinding.viewIndexMap);
                        ShapeableImageView imageView1 = (ShapeableImageView) bindings[1];
                        TextView textView6 = (TextView) bindings[6];
                        ShapeableImageView imageView4 = (ShapeableImageView) bindings[4];
                        TextView textView5 = (TextView) bindings[5];
                        CustomButton customButton = (CustomButton) bindings[7];
                        ImageButton imageButton = (ImageButton) bindings[3];
                        View divider = (View) bindings[2];
                        // The ShapeableImageViews from slots 1 and 4 come ahead of the TextView
                        // from slot 5 in the argument list.
                        BeforeAfterBinding binding = new BeforeAfterBinding(null, view, imageView1, imageView4, textView5,
                                customButton, imageButton, divider);
                        // This class names its flags field dirtyFlags rather than mDirtyFlags, but
                        // the store is the same -1L.
                        binding.dirtyFlags = -1L;
                        ((LinearLayout) bindings[0]).setTag(null);
                        binding.setRootTag(view);
                        binding.invalidateAll();
                        return binding;
                    }
                    // Any other non-null tag for fragment_enhanced ends here.
                    throw new IllegalArgumentException(MessageUtil.concat(tag, "The tag for fragment_enhanced is invalid. Received: "));
                }
                // Eleven slots under a RelativeLayout root. Slots 7 to 10 add an ImageView, two
                // ImageButtons and a CustomButton to the shape of fragment_enhanced.
                case  LAYOUT_FRAGMENTENHANCEDDETAIL: {
                    if ("layout/fragment_enhanced_detail_0".equals(tag)) {
                        // The slot count of 11 covers indexes 0 to 10; a binding tag with a higher
                        // index would not fit this array.
                        Object[] bindings = ViewDataBinding.mapBindings(null, view, 11, null, ImageEditorBinding.viewIndexMap);
                        ShapeableImageView imageView1 = (ShapeableImageView) bindings[1];
                        TextView textView6 = (TextView) bindings[6];
                        ShapeableImageView imageView4 = (ShapeableImageView) bindings[4];
                        TextView textView5 = (TextView) bindings[5];
                        ImageButton imageButton8 = (ImageButton) bindings[8];
                        CustomButton customButton = (CustomButton) bindings[10];
                        ImageView imageView7 = (ImageView) bindings[7];
                        ImageButton imageButton3 = (ImageButton) bindings[3];
                        View divider = (View) bindings[2];
                        ImageButton imageButton9 = (ImageButton) bindings[9];
                        // Nine views reach ImageEditorBinding, taken in slot order 1, 4, 5, 8, 10,
                        // 7, 3, 2, 9.
                        ImageEditorBinding binding = new ImageEditorBinding(null, view, imageView1, imageView4, textView5,
                                imageButton8, customButton, imageView7, imageButton3, divider, imageButton9);
                        // Sets every dirty bit before the root's tag is cleared and the binding is
                        // attached.
                        binding.dirtyFlags = -1L;
                        ((RelativeLayout) bindings[0]).setTag(null);
                        binding.setRootTag(view);
                        binding.invalidateAll();
                        return binding;
                    }
                    // Any other non-null tag for fragment_enhanced_detail ends here.
                    throw new IllegalArgumentException(MessageUtil.concat(tag, "The tag for fragment_enhanced_detail is invalid. Received: "));
                }
                // Nine slots under a ConstraintLayout root, with a toolbar in slot 1 and a
                // MaterialButton in slot 5.
                case  LAYOUT_FRAGMENTFLASHSALE: {
                    if ("layout/fragment_flash_sale_0".equals(tag)) {
                        Object[] bindings = ViewDataBinding.mapBindings(null, view, 9, null, PaywallBinding.viewIndexMap);
                        MaterialButton materialButton = (MaterialButton) bindings[5];
                        TextView textView6 = (TextView) bindings[6];
                        TextView textView8 = (TextView) bindings[8];
                        TextView textView3 = (TextView) bindings[3];
                        TextView textView4 = (TextView) bindings[4];
                        TextView textView7 = (TextView) bindings[7];
                        TextView textView2 = (TextView) bindings[2];
                        // Slot 1 is cast to the platform android.widget.Toolbar, not to the
                        // androidx Toolbar imported above. The layout must hold that platform
                        // class there, or the cast throws ClassCastException.
                        android.widget.Toolbar toolbar = (android.widget.Toolbar) bindings[1];
                        // Six views reach PaywallBinding, taken in slot order 5, 6, 3, 4, 2, 1.
                        PaywallBinding binding = new PaywallBinding(null, view, materialButton, textView6, textView3,
                                textView4, textView2, toolbar);
                        binding.dirtyFlags = -1L;
                        ((ConstraintLayout) bindings[0]).setTag(null);
                        binding.setRootTag(view);
                        binding.invalidateAll();
                        return binding;
                    }
                    // Any other non-null tag for fragment_flash_sale ends here.
                    throw new IllegalArgumentException(MessageUtil.concat(tag, "The tag for fragment_flash_sale is invalid. Received: "));
                }
                // Nine slots whose root is a NestedScrollView, so the slot-0 cast after
                // construction expects that type.
                case  LAYOUT_FRAGMENTHOME: {
                    if ("layout/fragment_home_0".equals(tag)) {
                        Object[] bindings = ViewDataBinding.mapBindings(null, view, 9, null, ArticleIdentifyBinding.viewIndexMap);
                        RecyclerView recyclerView = (RecyclerView) bindings[7];
                        TextView textView = (TextView) bindings[6];
                        ConstraintLayout constraintLayout5 = (ConstraintLayout) bindings[5];
                        MaterialButton materialButton = (MaterialButton) bindings[2];
                        ConstraintLayout constraintLayout4 = (ConstraintLayout) bindings[4];
                        LinearLayout linearLayout = (LinearLayout) bindings[3];
                        ImageView imageView = (ImageView) bindings[1];
                        // Slot 8 must hold a Space, or this cast throws.
                        Space space = (Space) bindings[8];
                        // Five views reach ArticleIdentifyBinding, taken in slot order 7, 5, 2, 4,
                        // 1.
                        ArticleIdentifyBinding binding = new ArticleIdentifyBinding(null, view, recyclerView,
                                constraintLayout5, materialButton, constraintLayout4, imageView);
                        binding.dirtyFlags = -1L;
                        ((NestedScrollView) bindings[0]).setTag(null);
                        binding.setRootTag(view);
                        binding.invalidateAll();
                        return binding;
                    }
                    // Any other non-null tag for fragment_home ends here.
                    throw new IllegalArgumentException(MessageUtil.concat(tag, "The tag for fragment_home is invalid. Received: "));
                }
                case  LAYOUT_FRAGMENTIAP: {
                    if ("layout/fragment_iap_0".equals(tag)) {
                        // Sixteen slots, indexes 0 to 15. Slot 4 holds the RadioGroup, and slots
                        // 5, 7 and 10 hold RadioButtons.
                        Object[] bindings = ViewDataBinding.mapBindings(null, view, 16, null, PlanSelectBinding.viewIndexMap);
                        ImageView imageView = (ImageView) bindings[2];
                        TextView textView9 = (TextView) bindings[9];
                        CustomButton customButton = (CustomButton) bindings[12];
                        TextView textView13 = (TextView) bindings[13];
                        TextView textView8 = (TextView) bindings[8];
                        Space space = (Space) bindings[3];
                        TextView textView15 = (TextView) bindings[15];
                        RadioGroup radioGroup = (RadioGroup) bindings[4];
                        RadioButton radioButton7 = (RadioButton) bindings[7];
                        RadioButton radioButton5 = (RadioButton) bindings[5];
                        RadioButton radioButton10 = (RadioButton) bindings[10];
                        TextView textView14 = (TextView) bindings[14];
                        // Like fragment_flash_sale, this slot expects the platform
                        // android.widget.Toolbar.
                        android.widget.Toolbar toolbar = (android.widget.Toolbar) bindings[1];
                        TextView textView6 = (TextView) bindings[6];
                        TextView textView11 = (TextView) bindings[11];
                        // Nine views reach PlanSelectBinding, taken in slot order 12, 13, 8, 7, 5,
                        // 10, 1, 6, 11.
                        PlanSelectBinding binding = new PlanSelectBinding(null, view, customButton, textView13, textView8,
                                radioButton7, radioButton5, radioButton10, toolbar, textView6, textView11);
                        binding.dirtyFlags = -1L;
                        ((ConstraintLayout) bindings[0]).setTag(null);
                        binding.setRootTag(view);
                        binding.invalidateAll();
                        return binding;
                    }
                    // Any other non-null tag for fragment_iap ends here.
                    throw new IllegalArgumentException(MessageUtil.concat(tag, "The tag for fragment_iap is invalid. Received: "));
                }
                case  LAYOUT_FRAGMENTLISTDETAIL: {
                    if ("layout/fragment_list_detail_0".equals(tag)) {
                        // Four slots: a LinearLayout root, a RelativeLayout, a ShapeableImageView
                        // and a RecyclerView.
                        Object[] bindings = ViewDataBinding.mapBindings(null, view, 4, null, BestOfferListBinding.viewIndexMap);
                        RelativeLayout relativeLayout = (RelativeLayout) bindings[1];
                        ShapeableImageView imageView = (ShapeableImageView) bindings[2];
                        RecyclerView recyclerView = (RecyclerView) bindings[3];
                        // The constructor receives only the root and the int 0. The casts above
                        // still throw ClassCastException if slots 1 to 3 hold other types.
                        BestOfferListBinding binding = new BestOfferListBinding(null, view, 0);
                        binding.dirtyFlags = -1L;
                        ((LinearLayout) bindings[0]).setTag(null);
                        binding.setRootTag(view);
                        binding.invalidateAll();
                        return binding;
                    }
                    // Any other non-null tag for fragment_list_detail ends here.
                    throw new IllegalArgumentException(MessageUtil.concat(tag, "The tag for fragment_list_detail is invalid. Received: "));
                }
                case  LAYOUT_FRAGMENTLOADING: {
                    if ("layout/fragment_loading_0".equals(tag)) {
                        // Five slots under a RelativeLayout root: two ImageViews around a
                        // ShapeableImageView, then a TextView in slot 4.
                        Object[] bindings = ViewDataBinding.mapBindings(null, view, 5, null, ScanBinding.viewIndexMap);
                        ImageView imageView1 = (ImageView) bindings[1];
                        ShapeableImageView shapeableImageView = (ShapeableImageView) bindings[2];
                        ImageView imageView3 = (ImageView) bindings[3];
                        TextView textView = (TextView) bindings[4];
                        // Slots 1, 2 and 3 reach ScanBinding in that order.
                        ScanBinding binding = new ScanBinding(null, view, imageView1, shapeableImageView, imageView3);
                        binding.dirtyFlags = -1L;
                        ((RelativeLayout) bindings[0]).setTag(null);
                        binding.setRootTag(view);
                        binding.invalidateAll();
                        return binding;
                    }
                    // Any other non-null tag for fragment_loading ends here.
                    throw new IllegalArgumentException(MessageUtil.concat(tag, "The tag for fragment_loading is invalid. Received: "));
                }
                case  LAYOUT_FRAGMENTONBOARD: {
                    if ("layout/fragment_onboard_0".equals(tag)) {
                        // Five slots under a RelativeLayout root, with the ViewPager2 in slot 1
                        // and the DotsIndicator in slot 2.
                        Object[] bindings = ViewDataBinding.mapBindings(null, view, 5, null, OnboardingBinding.viewIndexMap);
                        CustomButton customButton = (CustomButton) bindings[3];
                        DotsIndicator indicator = (DotsIndicator) bindings[2];
                        TextView textView = (TextView) bindings[4];
                        ViewPager2 pager = (ViewPager2) bindings[1];
                        // Four views reach OnboardingBinding in slot order 3, 2, 4, 1, so the
                        // ViewPager2 comes last.
                        OnboardingBinding binding = new OnboardingBinding(null, view, customButton, indicator, textView, pager);
                        binding.dirtyFlags = -1L;
                        ((RelativeLayout) bindings[0]).setTag(null);
                        binding.setRootTag(view);
                        binding.invalidateAll();
                        return binding;
                    }
                    // Any other non-null tag for fragment_onboard ends here.
                    throw new IllegalArgumentException(MessageUtil.concat(tag, "The tag for fragment_onboard is invalid. Received: "));
                }
                case  LAYOUT_FRAGMENTRATE: {
                    if ("layout/fragment_rate_0".equals(tag)) {
                        // Six slots under a ConstraintLayout root, with a CustomButton in slot 1
                        // and TextViews and ImageViews in slots 2 to 5.
                        Object[] bindings = ViewDataBinding.mapBindings(null, view, 6, null, IntroBinding.viewIndexMap);
                        CustomButton customButton = (CustomButton) bindings[1];
                        TextView textView4 = (TextView) bindings[4];
                        TextView textView3 = (TextView) bindings[3];
                        ImageView imageView2 = (ImageView) bindings[2];
                        ImageView imageView5 = (ImageView) bindings[5];
                        // IntroBinding receives only the CustomButton from slot 1.
                        IntroBinding binding = new IntroBinding(null, view, customButton);
                        binding.dirtyFlags = -1L;
                        ((ConstraintLayout) bindings[0]).setTag(null);
                        binding.setRootTag(view);
                        binding.invalidateAll();
                        return binding;
                    }
                    // Any other non-null tag for fragment_rate ends here.
                    throw new IllegalArgumentException(MessageUtil.concat(tag, "The tag for fragment_rate is invalid. Received: "));
                }
                case  LAYOUT_FRAGMENTSETTING: {
                    if ("layout/fragment_setting_0".equals(tag)) {
                        // Seven slots under a LinearLayout root. Slot 1 is a ConstraintLayout, and
                        // slots 2 to 6 are RelativeLayouts.
                        Object[] bindings = ViewDataBinding.mapBindings(null, view, 7, null, SettingsBinding.viewIndexMap);
                        RelativeLayout relativeLayout4 = (RelativeLayout) bindings[4];
                        RelativeLayout relativeLayout2 = (RelativeLayout) bindings[2];
                        RelativeLayout relativeLayout3 = (RelativeLayout) bindings[3];
                        RelativeLayout relativeLayout5 = (RelativeLayout) bindings[5];
                        RelativeLayout relativeLayout6 = (RelativeLayout) bindings[6];
                        ConstraintLayout constraintLayout = (ConstraintLayout) bindings[1];
                        // The five RelativeLayouts go in slot order 4, 2, 3, 5, 6, followed by the
                        // ConstraintLayout from slot 1.
                        SettingsBinding binding = new SettingsBinding(null, view, relativeLayout4, relativeLayout2,
                                relativeLayout3, relativeLayout5, relativeLayout6, constraintLayout);
                        binding.dirtyFlags = -1L;
                        ((LinearLayout) bindings[0]).setTag(null);
                        binding.setRootTag(view);
                        binding.invalidateAll();
                        return binding;
                    }
                    // Any other non-null tag for fragment_setting ends here.
                    throw new IllegalArgumentException(MessageUtil.concat(tag, "The tag for fragment_setting is invalid. Received: "));
                }
                case  LAYOUT_FRAGMENTSPLASH: {
                    if ("layout/fragment_splash_0".equals(tag)) {
                        // A count of 1 and a null id map leave room only for the root, which its
                        // _0 tag suffix puts in slot 0.
                        Object[] bindings = ViewDataBinding.mapBindings(null, view, 1, null, null);
                        // PlainBinding takes the root and the int 0.
                        PlainBinding binding = new PlainBinding(null, view, 0);
                        // This class uses the mDirtyFlags name, unlike the dirtyFlags field of
                        // BeforeAfterBinding and others above.
                        binding.mDirtyFlags = -1L;
                        ((RelativeLayout) bindings[0]).setTag(null);
                        binding.setRootTag(view);
                        binding.invalidateAll();
                        return binding;
                    }
                    // Any other non-null tag for fragment_splash ends here.
                    throw new IllegalArgumentException(MessageUtil.concat(tag, "The tag for fragment_splash is invalid. Received: "));
                }
                case  LAYOUT_ITEMARTICLE: {
                    if ("layout/item_article_0".equals(tag)) {
                        // Four slots: the ConstraintLayout root, a ShapeableImageView in slot 1
                        // and TextViews in slots 2 and 3.
                        Object[] bindings = ViewDataBinding.mapBindings(null, view, 4, null, ItemInfoBinding.sViewsWithIds);
                        TextView textView3 = (TextView) bindings[3];
                        ShapeableImageView imageView = (ShapeableImageView) bindings[1];
                        TextView textView2 = (TextView) bindings[2];
                        // The views go to the constructor in slot order 3, 1, 2.
                        ItemInfoBinding binding = new ItemInfoBinding(null, view, textView3, imageView, textView2);
                        binding.mDirtyFlags = -1L;
                        ((ConstraintLayout) bindings[0]).setTag(null);
                        binding.setRootTag(view);
                        binding.invalidateAll();
                        return binding;
                    }
                    // Any other non-null tag for item_article ends here.
                    throw new IllegalArgumentException(MessageUtil.concat(tag, "The tag for item_article is invalid. Received: "));
                }
                case  LAYOUT_ITEMARTICLECONTENT: {
                    if ("layout/item_article_content_0".equals(tag)) {
                        // Two slots: the root, and the single TextView in slot 1.
                        Object[] bindings = ViewDataBinding.mapBindings(null, view, 2, null, SingleTextBinding.sViewsWithIds);
                        TextView textView = (TextView) bindings[1];
                        SingleTextBinding binding = new SingleTextBinding(null, view, textView);
                        binding.mDirtyFlags = -1L;
                        ((ConstraintLayout) bindings[0]).setTag(null);
                        binding.setRootTag(view);
                        binding.invalidateAll();
                        return binding;
                    }
                    // Any other non-null tag for item_article_content ends here.
                    throw new IllegalArgumentException(MessageUtil.concat(tag, "The tag for item_article_content is invalid. Received: "));
                }
                case  LAYOUT_ITEMARTICLEIMAGE: {
                    if ("layout/item_article_image_0".equals(tag)) {
                        // Two slots: the root, and one ShapeableImageView in slot 1.
                        Object[] bindings = ViewDataBinding.mapBindings(null, view, 2, null, ImageOnlyBinding.sViewsWithIds);
                        ShapeableImageView imageView = (ShapeableImageView) bindings[1];
                        ImageOnlyBinding binding = new ImageOnlyBinding(null, view, imageView);
                        binding.mDirtyFlags = -1L;
                        ((ConstraintLayout) bindings[0]).setTag(null);
                        binding.setRootTag(view);
                        binding.invalidateAll();
                        return binding;
                    }
                    // Any other non-null tag for item_article_image ends here.
                    throw new IllegalArgumentException(MessageUtil.concat(tag, "The tag for item_article_image is invalid. Received: "));
                }
                case  LAYOUT_ITEMARTICLETITLE: {
                    if ("layout/item_article_title_0".equals(tag)) {
                        // Two slots: the root, and one TextView in slot 1, the same shape as
                        // item_article_content.
                        Object[] bindings = ViewDataBinding.mapBindings(null, view, 2, null, LabelBinding.sViewsWithIds);
                        TextView textView = (TextView) bindings[1];
                        LabelBinding binding = new LabelBinding(null, view, textView);
                        binding.mDirtyFlags = -1L;
                        ((ConstraintLayout) bindings[0]).setTag(null);
                        binding.setRootTag(view);
                        binding.invalidateAll();
                        return binding;
                    }
                    // Any other non-null tag for item_article_title ends here.
                    throw new IllegalArgumentException(MessageUtil.concat(tag, "The tag for item_article_title is invalid. Received: "));
                }
                case  LAYOUT_ITEMCOLLECTION: {
                    if ("layout/item_collection_0".equals(tag)) {
                        // Six slots under a ConstraintLayout root; slot 5 must hold a CheckBox.
                        Object[] bindings = ViewDataBinding.mapBindings(null, view, 6, null, CheckableItemBinding.sViewsWithIds);
                        ImageButton imageButton = (ImageButton) bindings[4];
                        ShapeableImageView imageView = (ShapeableImageView) bindings[1];
                        TextView textView2 = (TextView) bindings[2];
                        TextView textView3 = (TextView) bindings[3];
                        CheckBox checkBox = (CheckBox) bindings[5];
                        // The views go in slot order 4, 1, 2, 3, 5, so the ImageButton comes first
                        // and the CheckBox last.
                        CheckableItemBinding binding = new CheckableItemBinding(null, view, imageButton, imageView,
                                textView2, textView3, checkBox);
                        binding.mDirtyFlags = -1L;
                        ((ConstraintLayout) bindings[0]).setTag(null);
                        binding.setRootTag(view);
                        binding.invalidateAll();
                        return binding;
                    }
                    // Any other non-null tag for item_collection ends here.
                    throw new IllegalArgumentException(MessageUtil.concat(tag, "The tag for item_collection is invalid. Received: "));
                }
                case  LAYOUT_ITEMCOUNTRY: {
                    if ("layout/item_country_0".equals(tag)) {
                        // Three slots: a LinearLayout root, a ShapeableImageView and a TextView.
                        Object[] bindings = ViewDataBinding.mapBindings(null, view, 3, null, FlagItemBinding.sViewsWithIds);
                        ShapeableImageView imageView = (ShapeableImageView) bindings[1];
                        TextView textView = (TextView) bindings[2];
                        // FlagItemBinding is constructed from the root and the int 0.
                        FlagItemBinding binding = new FlagItemBinding(null, view, 0);
                        binding.mDirtyFlags = -1L;
                        ((LinearLayout) bindings[0]).setTag(null);
                        binding.setRootTag(view);
                        binding.invalidateAll();
                        return binding;
                    }
                    // Any other non-null tag for item_country ends here.
                    throw new IllegalArgumentException(MessageUtil.concat(tag, "The tag for item_country is invalid. Received: "));
                }
                case  LAYOUT_ITEMDOLL: {
                    if ("layout/item_doll_0".equals(tag)) {
                        // Five slots under a ConstraintLayout root.
                        Object[] bindings = ViewDataBinding.mapBindings(null, view, 5, null, CardItemBinding.sViewsWithIds);
                        ImageButton imageButton = (ImageButton) bindings[4];
                        ShapeableImageView imageView = (ShapeableImageView) bindings[1];
                        TextView textView2 = (TextView) bindings[2];
                        TextView textView3 = (TextView) bindings[3];
                        // The views go in slot order 4, 1, 2, 3, the same as item_collection
                        // without the CheckBox.
                        CardItemBinding binding = new CardItemBinding(null, view, imageButton, imageView, textView2, textView3);
                        binding.mDirtyFlags = -1L;
                        ((ConstraintLayout) bindings[0]).setTag(null);
                        binding.setRootTag(view);
                        binding.invalidateAll();
                        return binding;
                    }
                    // Any other non-null tag for item_doll ends here.
                    throw new IllegalArgumentException(MessageUtil.concat(tag, "The tag for item_doll is invalid. Received: "));
                }
                case  LAYOUT_ITEMINCOMINGMESSAGE: {
                    if ("layout/item_incoming_message_0".equals(tag)) {
                        // The id map here is IncomingMessageBinding.viewIdMap, a third field name
                        // used for the same kind of map.
                        Object[] bindings = ViewDataBinding.mapBindings(null, view, 6, null, IncomingMessageBinding.viewIdMap);
                        LinearLayout linearLayout = (LinearLayout) bindings[2];
                        ImageButton imageButton = (ImageButton) bindings[5];
                        TextView textView3 = (TextView) bindings[3];
                        TextView textView4 = (TextView) bindings[4];
                        ImageView imageView = (ImageView) bindings[1];
                        // IncomingMessageBinding is constructed from the root and the int 0.
                        IncomingMessageBinding binding = new IncomingMessageBinding(null, view, 0);
                        binding.dirtyFlags = -1L;
                        ((RelativeLayout) bindings[0]).setTag(null);
                        binding.setRootTag(view);
                        binding.invalidateAll();
                        return binding;
                    }
                    // Any other non-null tag for item_incoming_message ends here.
                    throw new IllegalArgumentException(MessageUtil.concat(tag, "The tag for item_incoming_message is invalid. Received: "));
                }
                case  LAYOUT_ITEMOUTCOMINGMESSAGE: {
                    if ("layout/item_outcoming_message_0".equals(tag)) {
                        // Six slots cast to the same types as in item_incoming_message.
                        Object[] bindings = ViewDataBinding.mapBindings(null, view, 6, null, OutgoingMessageBinding.viewIdMap);
                        LinearLayout linearLayout = (LinearLayout) bindings[2];
                        ImageButton imageButton = (ImageButton) bindings[5];
                        TextView textView3 = (TextView) bindings[3];
                        TextView textView4 = (TextView) bindings[4];
                        ImageView imageView = (ImageView) bindings[1];
                        // OutgoingMessageBinding is constructed from the root and the int 0, like
                        // its incoming counterpart.
                        OutgoingMessageBinding binding = new OutgoingMessageBinding(null, view, 0);
                        binding.dirtyFlags = -1L;
                        ((RelativeLayout) bindings[0]).setTag(null);
                        binding.setRootTag(view);
                        binding.invalidateAll();
                        return binding;
                    }
                    // Any other non-null tag for item_outcoming_message ends here.
                    throw new IllegalArgumentException(MessageUtil.concat(tag, "The tag for item_outcoming_message is invalid. Received: "));
                }
                case  LAYOUT_ITEMPRODUCT: {
                    if ("layout/item_product_0".equals(tag)) {
                        // Five slots under a ConstraintLayout root.
                        Object[] bindings = ViewDataBinding.mapBindings(null, view, 5, null, ProductItemBinding.viewIdMap);
                        TextView textView3 = (TextView) bindings[3];
                        ShapeableImageView imageView = (ShapeableImageView) bindings[1];
                        TextView textView4 = (TextView) bindings[4];
                        TextView textView2 = (TextView) bindings[2];
                        // The views go in slot order 3, 1, 4, 2.
                        ProductItemBinding binding = new ProductItemBinding(null, view, textView3, imageView, textView4, textView2);
                        binding.dirtyFlags = -1L;
                        ((ConstraintLayout) bindings[0]).setTag(null);
                        binding.setRootTag(view);
                        binding.invalidateAll();
                        return binding;
                    }
                    // Any other non-null tag for item_product ends here.
                    throw new IllegalArgumentException(MessageUtil.concat(tag, "The tag for item_product is invalid. Received: "));
                }
                case  LAYOUT_LAYOUTBUTTON: {
                    if ("layout/layout_button_0".equals(tag)) {
                        // Two slots: a RelativeLayout root and a MaterialButton in slot 1.
                        Object[] bindings = ViewDataBinding.mapBindings(null, view, 2, null, ButtonBinding.viewIdMap);
                        MaterialButton materialButton = (MaterialButton) bindings[1];
                        ButtonBinding binding = new ButtonBinding(null, view, materialButton);
                        binding.dirtyFlags = -1L;
                        ((RelativeLayout) bindings[0]).setTag(null);
                        binding.setRootTag(view);
                        binding.invalidateAll();
                        return binding;
                    }
                    // Any other non-null tag for layout_button ends here.
                    throw new IllegalArgumentException(MessageUtil.concat(tag, "The tag for layout_button is invalid. Received: "));
                }
                case  LAYOUT_LAYOUTINPUT: {
                    if ("layout/layout_input_0".equals(tag)) {
                        // Three slots: a LinearLayout root, an EditText in slot 1 and an ImageView
                        // in slot 2.
                        Object[] bindings = ViewDataBinding.mapBindings(null, view, 3, null, ChatInputBinding.sViewsWithIds);
                        EditText editText = (EditText) bindings[1];
                        ImageView imageView = (ImageView) bindings[2];
                        ChatInputBinding binding = new ChatInputBinding(null, view, editText, imageView);
                        binding.mDirtyFlags = -1L;
                        ((LinearLayout) bindings[0]).setTag(null);
                        binding.setRootTag(view);
                        // After -1L is stored above, the flags are overwritten with 1L while
                        // holding the binding's monitor, and then requestRebind runs instead of invalidateAll. The three
                        // onboarding pager cases use the same sequence. Keep this order: the -1L
                        // store, then the locked store, then requestRebind.
                        synchronized (binding) {
                            // 1L leaves only the lowest flag bit set, replacing the all-ones value
                            // stored a few lines earlier.
                            binding.mDirtyFlags = 1L;
                        }
                        // requestRebind is the ViewDataBinding call that schedules the pending
                        // bindings to be executed. Here it stands in place of invalidateAll.
                        binding.requestRebind();
                        return binding;
                    }
                    // Any other non-null tag for layout_input ends here.
                    throw new IllegalArgumentException(MessageUtil.concat(tag, "The tag for layout_input is invalid. Received: "));
                }
                case  LAYOUT_LAYOUTNOITEM: {
                    if ("layout/layout_no_item_0".equals(tag)) {
                        // Five slots under a ConstraintLayout root, with a MaterialButton in slot
                        // 4.
                        Object[] bindings = ViewDataBinding.mapBindings(null, view, 5, null, BirdItemBinding.sViewsWithIds);
                        MaterialButton materialButton = (MaterialButton) bindings[4];
                        ImageView imageView = (ImageView) bindings[1];
                        TextView textView3 = (TextView) bindings[3];
                        TextView textView2 = (TextView) bindings[2];
                        // titleView is the title view (slot 2), subTitleView the sub_title view (slot 3).
                        BirdItemBinding binding = new BirdItemBinding(null, view, materialButton, imageView, textView2, textView3);
                        // Dirty bits are set after construction, as in every mapped case.
                        binding.mDirtyFlags = -1L;
                        ((ConstraintLayout) bindings[0]).setTag(null);
                        binding.setRootTag(view);
                        binding.invalidateAll();
                        return binding;
                    }
                    // Any other non-null tag for layout_no_item ends here.
                    throw new IllegalArgumentException(MessageUtil.concat(tag, "The tag for layout_no_item is invalid. Received: "));
                }
                case  LAYOUT_LAYOUTTABBAR: {
                    if ("layout/layout_tab_bar_0".equals(tag)) {
                        // Five slots. Unlike the other cases, slot 0 is kept in a local, the
                        // ConstraintLayout that is then passed to the constructor.
                        Object[] bindings = ViewDataBinding.mapBindings(null, view, 5, null, TabItemBinding.sViewsWithIds);
                        CardView cardView = (CardView) bindings[3];
                        View indicator = (View) bindings[4];
                        TextView textView1 = (TextView) bindings[1];
                        TextView textView2 = (TextView) bindings[2];
                        ConstraintLayout constraintLayout = (ConstraintLayout) bindings[0];
                        // The CardView from slot 3 comes first, followed by the TextViews from
                        // slots 1 and 2 and then the root.
                        TabItemBinding binding = new TabItemBinding(null, view, cardView, textView1, textView2, constraintLayout);
                        binding.mDirtyFlags = -1L;
                        // Tags are cleared through the binding's titleView, subTitleView and
                        // tabLayout fields rather than through bindings[0] directly.
                        binding.titleView.setTag(null);
                        binding.subTitleView.setTag(null);
                        binding.tabLayout.setTag(null);
                        // The binding is stored directly on view, as in activity_main, before invalidateAll
                        // runs.
                        view.setTag(androidx.databinding.library.R.id.dataBinding, binding);
                        binding.invalidateAll();
                        return binding;
                    }
                    // Any other non-null tag for layout_tab_bar ends here.
                    throw new IllegalArgumentException(MessageUtil.concat(tag, "The tag for layout_tab_bar is invalid. Received: "));
                }
                case  LAYOUT_PAGERCOLLECTION: {
                    if ("layout/pager_collection_0".equals(tag)) {
                        // Four slots under a RelativeLayout root: an ImageButton, a RecyclerView
                        // and a NoItemLayout.
                        Object[] bindings = ViewDataBinding.mapBindings(null, view, 4, null, CountryListBinding.sViewsWithIds);
                        ImageButton imageButton = (ImageButton) bindings[1];
                        NoItemLayout noItemLayout = (NoItemLayout) bindings[3];
                        RecyclerView recyclerView = (RecyclerView) bindings[2];
                        // The NoItemLayout from slot 3 comes before the RecyclerView from slot 2.
                        CountryListBinding binding = new CountryListBinding(null, view, noItemLayout, recyclerView);
                        binding.mDirtyFlags = -1L;
                        ((RelativeLayout) bindings[0]).setTag(null);
                        binding.setRootTag(view);
                        binding.invalidateAll();
                        return binding;
                    }
                    // Any other non-null tag for pager_collection ends here.
                    throw new IllegalArgumentException(MessageUtil.concat(tag, "The tag for pager_collection is invalid. Received: "));
                }
                case  LAYOUT_PAGERHISTORY: {
                    if ("layout/pager_history_0".equals(tag)) {
                        // The slot types match pager_collection, but the id map is
                        // CountriesBinding.viewIndexMap.
                        Object[] bindings = ViewDataBinding.mapBindings(null, view, 4, null, CountriesBinding.viewIndexMap);
                        ImageButton imageButton = (ImageButton) bindings[1];
                        NoItemLayout noItemLayout = (NoItemLayout) bindings[3];
                        RecyclerView recyclerView = (RecyclerView) bindings[2];
                        // The argument order matches pager_collection: slot 3, then slot 2.
                        CountriesBinding binding = new CountriesBinding(null, view, noItemLayout, recyclerView);
                        binding.dirtyFlags = -1L;
                        ((RelativeLayout) bindings[0]).setTag(null);
                        binding.setRootTag(view);
                        binding.invalidateAll();
                        return binding;
                    }
                    // Any other non-null tag for pager_history ends here.
                    throw new IllegalArgumentException(MessageUtil.concat(tag, "The tag for pager_history is invalid. Received: "));
                }
                case  LAYOUT_PAGERONBOARDING1: {
                    if ("layout/pager_onboarding_1_0".equals(tag)) {
                        // Only the root slot is mapped, and no id map is given.
                        Object[] bindings = ViewDataBinding.mapBindings(null, view, 1, null, null);
                        // EmptyBinding is constructed from the root and the int 0.
                        EmptyBinding binding = new EmptyBinding(null, view, 0);
                        binding.dirtyFlags = -1L;
                        ((ConstraintLayout) bindings[0]).setTag(null);
                        binding.setRootTag(view);
                        // This case uses the same locked store of 1L and call to requestRebind as
                        // layout_input.
                        synchronized (binding) {
                            binding.dirtyFlags = 1L;
                        }
                        // The rebind is scheduled only after the lock is released.
                        binding.requestRebind();
                        return binding;
                    }
                    // Any other non-null tag for pager_onboarding_1 ends here.
                    throw new IllegalArgumentException(MessageUtil.concat(tag, "The tag for pager_onboarding_1 is invalid. Received: "));
                }
                case  LAYOUT_PAGERONBOARDING2: {
                    if ("layout/pager_onboarding_2_0".equals(tag)) {
                        // Three slots: the root, an ImageView in slot 1 and a plain View the code
                        // calls overlay in slot 2.
                        Object[] bindings = ViewDataBinding.mapBindings(null, view, 3, null, ImageOverlayBinding.viewIndexMap);
                        ImageView imageView = (ImageView) bindings[1];
                        View overlay = (View) bindings[2];
                        // ImageOverlayBinding is constructed from the root and the int 0.
                        ImageOverlayBinding binding = new ImageOverlayBinding(null, view, 0);
                        binding.dirtyFlags = -1L;
                        ((ConstraintLayout) bindings[0]).setTag(null);
                        binding.setRootTag(view);
                        synchronized (binding) {
                            // The same locked store of 1L follows the earlier -1L, as in
                            // layout_input.
                            binding.dirtyFlags = 1L;
                        }
                        binding.requestRebind();
                        return binding;
                    }
                    // Any other non-null tag for pager_onboarding_2 ends here.
                    throw new IllegalArgumentException(MessageUtil.concat(tag, "The tag for pager_onboarding_2 is invalid. Received: "));
                }
                case  LAYOUT_PAGERONBOARDING3: {
                    if ("layout/pager_onboarding_3_0".equals(tag)) {
                        // Two slots: the ConstraintLayout root, and one ImageView in slot 1.
                        Object[] bindings = ViewDataBinding.mapBindings(null, view, 2, null, BackgroundBinding.viewIndexMap);
                        ImageView imageView = (ImageView) bindings[1];
                        BackgroundBinding binding = new BackgroundBinding(null, view, 0);
                        binding.dirtyFlags = -1L;
                        ((ConstraintLayout) bindings[0]).setTag(null);
                        binding.setRootTag(view);
                        synchronized (binding) {
                            // The same locked store of 1L as in the other onboarding pager cases.
                            binding.dirtyFlags = 1L;
                        }
                        binding.requestRebind();
                        return binding;
                    }
                    // Any other non-null tag for pager_onboarding_3 ends here.
                    throw new IllegalArgumentException(MessageUtil.concat(tag, "The tag for pager_onboarding_3 is invalid. Received: "));
                }
            }
        }
        // Reached for lookups that give 0 and for positive numbers with no case. In the first of
        // these, no tag is read.
        return null;
    }

    /**
     * Array overload: looks up layoutId and checks only the tag of views[0]. It never builds a
     * binding, so it returns null on every path that does not throw.
     */
    @Override
    public final ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
        // An empty array returns null before the lookup. A null array throws NullPointerException
        // here instead.
        if(views.length == 0) {
            return null;
        }
        // The same lookup as the single-view overload, where 0 means an unknown layout.
        int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
        if(localizedLayoutId > 0) {
            // Only the first view's tag is examined; the views from index 1 on are never read.
            final Object tag = views[0].getTag();
            if(tag == null) {
                // Thrown only for a known layout whose first view has no tag.
                throw new RuntimeException("view must have a tag");
            }
        }
        // Unknown layouts, and known ones whose first view has a tag, both end here with null.
        return null;
    }
}
