/*
 * Finds the data binding class for each of this module's layouts, given a layout id and the tagged
 * root view that was inflated from that layout. INTERNAL_LAYOUT_ID_LOOKUP first turns a layout id
 * into a private number from 1 to 224. The switch in getDataBinder then picks that number's case,
 * which checks that the root view's tag is exactly "layout/<name>_0" before building the binding
 * class. getLayoutId works in the other direction, from such a tag back to a layout id.
 * convertBrIdToString turns a binding-variable id into its name. Ids this module does not know
 * give null or 0, and collectDependencies returns the library modules' mappers so a caller can ask
 * them instead. All three lookup tables are filled once in static initializers and are only read
 * after that.
 */
package com.lorsato.platform.jlbbx;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import app.databinding.generated.BbxBottomSpaceBinding;
import app.databinding.generated.BrandIntroduceImageBinding;
import app.databinding.generated.BbxBrandIntroduceTextBinding;
import app.databinding.generated.BbxBrandIntroduceVideoBinding;
import app.databinding.generated.BbxDialogAddFansProgressBinding;
import app.databinding.generated.BbxDialogAddTagBinding;
import app.databinding.generated.BbxDialogAssociateGoodsBinding;
import app.databinding.generated.BbxDialogAutoSaveUserChooseBinding;
import app.databinding.generated.BbxDialogAutoShareConfirmBinding;
import app.databinding.generated.BbxDialogAutoSharePermissionBinding;
import app.databinding.generated.BbxDialogBeeBindBinding;
import app.databinding.generated.BbxDialogChooseScanBinding;
import app.databinding.generated.BbxDialogClearDraftBinding;
import app.databinding.generated.BbxDialogCopyHomeworkGuideBinding;
import app.databinding.generated.BbxDialogCustomEmojiDeleteBinding;
import app.databinding.generated.BbxDialogDatePickerBinding;
import app.databinding.generated.BbxDialogDeleteTordaVexBinding;
import app.databinding.generated.BbxDialogEditTextBinding;
import app.databinding.generated.BbxDialogFollowMaterialLinkGuideBinding;
import app.databinding.generated.BbxDialogFollowMaterialLinkSwitchBinding;
import app.databinding.generated.BbxDialogTordaVexDraftDateChooseBinding;
import app.databinding.generated.BbxDialogTordaVexFloorBinding;
import app.databinding.generated.BbxDialogImageBinding;
import app.databinding.generated.BbxDialogMaterialHomeFollowBinding;
import app.databinding.generated.BbxDialogMaterialOperationBinding;
import app.databinding.generated.BbxDialogMaterialShareResourceChooseBinding;
import app.databinding.generated.BbxDialogMaterialShareV2Binding;
import app.databinding.generated.BbxDialogMineVideoGuideBinding;
import app.databinding.generated.BbxDialogPosterShareBinding;
import app.databinding.generated.BbxDialogProgressBinding;
import app.databinding.generated.BbxDialogRecommendPersonBinding;
import app.databinding.generated.BbxDialogSelectRobotBinding;
import app.databinding.generated.BbxDialogSyncProductDetailBinding;
import app.databinding.generated.BbxDialogThankFollowBinding;
import app.databinding.generated.BbxDialogUrgeBinding;
import app.databinding.generated.BbxDialogWhoCanSeeItBinding;
import app.databinding.generated.BbxEmptyBottom20Binding;
import app.databinding.generated.BbxFragmentAddFansRuleBinding;
import app.databinding.generated.BbxFragmentAssociatedBinding;
import app.databinding.generated.BbxFragmentAssociatedBottomItemBinding;
import app.databinding.generated.BbxFragmentAssociatedSearchBinding;
import app.databinding.generated.BbxFragmentAssociatedSearchHistoryBinding;
import app.databinding.generated.BbxFragmentAssociatedSearchItemExhibitionBinding;
import app.databinding.generated.BbxFragmentAssociatedSearchItemExhibitionLabelBinding;
import app.databinding.generated.BbxFragmentAssociatedSearchItemGoodsBinding;
import app.databinding.generated.BbxFragmentAssociatedSearchItemHistoryBinding;
import app.databinding.generated.BbxFragmentAssociatedSearchItemSimilarBinding;
import app.databinding.generated.BbxFragmentAssociatedSearchResultBinding;
import app.databinding.generated.BbxFragmentAssociatedSearchResultForExhibitionBinding;
import app.databinding.generated.BbxFragmentAssociatedSearchResultForGoodsBinding;
import app.databinding.generated.BbxFragmentBrandIntroduceBinding;
import app.databinding.generated.BbxFragmentBrandMaterialCircleMaterialBinding;
import app.databinding.generated.BbxFragmentBrandMaterialDetailBinding;
import app.databinding.generated.BbxFragmentCustomEmojiManageBinding;
import app.databinding.generated.BbxFragmentFansGroupEditBinding;
import app.databinding.generated.BbxFragmentFansGroupEditItemAddBinding;
import app.databinding.generated.BbxFragmentFansGroupEditItemFansBinding;
import app.databinding.generated.BbxFragmentFansGroupEditItemRemoveBinding;
import app.databinding.generated.BbxFragmentFollowUpListBinding;
import app.databinding.generated.BbxFragmentGoodsDetailMaterialListBinding;
import app.databinding.generated.BbxFragmentGoodsMaterialListBinding;
import app.databinding.generated.BbxFragmentGroupGoodsMaterialBinding;
import app.databinding.generated.BbxFragmentTordaVexAutoSaveListBinding;
import app.databinding.generated.BbxFragmentTordaVexCardListBinding;
import app.databinding.generated.BbxFragmentTordaVexCopyHomeworkBinding;
import app.databinding.generated.BbxFragmentTordaVexDetailBinding;
import app.databinding.generated.BbxFragmentTordaVexDraftBinding;
import app.databinding.generated.BbxFragmentTordaVexEditBinding;
import app.databinding.generated.BbxFragmentTordaVexGoodsMoreMaterialBinding;
import app.databinding.generated.BbxFragmentTordaVexListBinding;
import app.databinding.generated.BbxFragmentTordaVexListLookBinding;
import app.databinding.generated.BbxFragmentTordaVexSearchBinding;
import app.databinding.generated.BbxFragmentTordaVexSearchListBinding;
import app.databinding.generated.BbxFragmentMaterialCircleV2Binding;
import app.databinding.generated.BbxFragmentMaterialFollowListBinding;
import app.databinding.generated.BbxFragmentMaterialHomeBinding;
import app.databinding.generated.BbxFragmentMaterialListBinding;
import app.databinding.generated.BbxFragmentMaterialListV2Binding;
import app.databinding.generated.BbxFragmentMaterialSearchV2Binding;
import app.databinding.generated.BbxFragmentMaterialSettingBinding;
import app.databinding.generated.BbxFragmentMineVideoBinding;
import app.databinding.generated.BbxFragmentNewMaterialBinding;
import app.databinding.generated.BbxFragmentNewMaterialItemAddBinding;
import app.databinding.generated.BbxFragmentNewMaterialItemImageBinding;
import app.databinding.generated.BbxFragmentNewMaterialItemVideoBinding;
import app.databinding.generated.BbxFragmentSelectGroupBinding;
import app.databinding.generated.BbxFragmentSelectMembersBinding;
import app.databinding.generated.BbxFragmentSelectMembersButtomItemBinding;
import app.databinding.generated.BbxFragmentSelectMembersItemBinding;
import app.databinding.generated.BbxFragmentSelectPosterBinding;
import app.databinding.generated.BbxFragmentSelectPosterItemPosterBinding;
import app.databinding.generated.BbxFragmentTagManageBinding;
import app.databinding.generated.BbxFragmentUrgeListBinding;
import app.databinding.generated.BbxFragmentWhoCanSeeBinding;
import app.databinding.generated.BbxFragmentWhoCanSeeItemGroupBinding;
import app.databinding.generated.BbxFragmentWhoCanSeeItemNewGroupBinding;
import app.databinding.generated.BbxFragmentWhoCanSeeItemPermissionBinding;
import app.databinding.generated.BbxTordaVexAutoSaveItemUserBinding;
import app.databinding.generated.BbxTordaVexBottomSelfOperationBinding;
import app.databinding.generated.BbxTordaVexChatItemDividerLineBinding;
import app.databinding.generated.BbxTordaVexChatItemLeftImageBinding;
import app.databinding.generated.BbxTordaVexChatItemLeftMiniProgramBinding;
import app.databinding.generated.BbxTordaVexChatItemLeftTextBinding;
import app.databinding.generated.BbxTordaVexChatItemLeftVideoBinding;
import app.databinding.generated.BbxTordaVexChatItemLoadStatusBinding;
import app.databinding.generated.BbxTordaVexChatItemTimeBinding;
import app.databinding.generated.BbxTordaVexDraftEmptyBinding;
import app.databinding.generated.BbxTordaVexFloorEmptyBinding;
import app.databinding.generated.BbxTordaVexFloorItemActivityBinding;
import app.databinding.generated.BbxTordaVexFloorItemExhibitionBinding;
import app.databinding.generated.BbxTordaVexFloorItemGoodsBinding;
import app.databinding.generated.BbxTordaVexFloorItemTimeBinding;
import app.databinding.generated.BbxTordaVexItemAddContentBinding;
import app.databinding.generated.BbxTordaVexItemAutoSaveBinding;
import app.databinding.generated.BbxTordaVexItemAutoSaveAvatarBinding;
import app.databinding.generated.BbxTordaVexItemClearDraftBinding;
import app.databinding.generated.BbxTordaVexItemDividerLineBinding;
import app.databinding.generated.BbxTordaVexItemGoodsMaterialBinding;
import app.databinding.generated.BbxTordaVexItemGoodsMaterialCheckBinding;
import app.databinding.generated.BbxTordaVexItemGoodsMaterialImageBinding;
import app.databinding.generated.BbxTordaVexItemGoodsMaterialTitleBinding;
import app.databinding.generated.BbxTordaVexItemRobotAddBinding;
import app.databinding.generated.BbxTordaVexItemRobotForwardAddBinding;
import app.databinding.generated.BbxTordaVexItemRobotForwardItemBinding;
import app.databinding.generated.BbxTordaVexItemRobotItemBinding;
import app.databinding.generated.BbxTordaVexItemSelectGroupBinding;
import app.databinding.generated.BbxTordaVexItemSelectGroupBottomBinding;
import app.databinding.generated.BbxTordaVexItemSelectGroupEmptyBinding;
import app.databinding.generated.BbxTordaVexOperationPopItemBinding;
import app.databinding.generated.BbxTordaVexPopViewOperationBinding;
import app.databinding.generated.BbxTordaVexSearchItemBinding;
import app.databinding.generated.MaterialAddFollowBinding;
import app.databinding.generated.BbxItemAddFollowSmallBinding;
import app.databinding.generated.BbxItemAssociateExhibitionBinding;
import app.databinding.generated.BbxItemAssociateGoodsBinding;
import app.databinding.generated.BbxItemAssociatePicBinding;
import app.databinding.generated.BbxItemAssociateTitleBinding;
import app.databinding.generated.BbxItemBrandMaterialExhibitionFilterBinding;
import app.databinding.generated.BbxItemBrandMaterialGoodsMaterialFilterBinding;
import app.databinding.generated.BbxItemCopyHomeImgBinding;
import app.databinding.generated.BbxItemCustomEmojiBinding;
import app.databinding.generated.BbxItemCustomEmojiAddBinding;
import app.databinding.generated.BbxItemCustomEmojiAddManageBinding;
import app.databinding.generated.BbxItemCustomEmojiManageBinding;
import app.databinding.generated.BbxCustomEmojiTitleBinding;
import app.databinding.generated.BbxItemDialogPosterShareBinding;
import app.databinding.generated.BbxItemFansEmptyBinding;
import app.databinding.generated.BbxItemFollowEmptyBinding;
import app.databinding.generated.BbxItemFollowUpBinding;
import app.databinding.generated.BbxItemFollowUpEmptyBinding;
import app.databinding.generated.BbxItemGoodsMaterialMoreMaterialBinding;
import app.databinding.generated.BbxItemGoodsMaterialMoreMaterialTitleBinding;
import app.databinding.generated.BbxItemTordaVexCardBinding;
import app.databinding.generated.BbxItemMaterialCommentBinding;
import app.databinding.generated.BbxItemMaterialFollowBinding;
import app.databinding.generated.BbxItemMaterialHomeEmptyBinding;
import app.databinding.generated.BbxItemMaterialLiveShootingBinding;
import app.databinding.generated.MaterialOperationBinding;
import app.databinding.generated.BbxItemMaterialResourceEmptyBinding;
import app.databinding.generated.BbxItemMaterialResourceImageBinding;
import app.databinding.generated.BbxItemMaterialResourcePosterBinding;
import app.databinding.generated.BbxItemMaterialResourceVideoBinding;
import app.databinding.generated.BbxItemMaterialShareImageChooseBinding;
import app.databinding.generated.BbxItemMaterialSharePosterChooseBinding;
import app.databinding.generated.BbxItemMaterialShareVideoChooseBinding;
import app.databinding.generated.BbxItemMaterialTagBinding;
import app.databinding.generated.BbxItemMaterialTagCheckBinding;
import app.databinding.generated.BbxItemMaterialThumbnailResourceBinding;
import app.databinding.generated.BbxItemMaterialThumbnailTextBinding;
import app.databinding.generated.BbxItemMaterialYearBinding;
import app.databinding.generated.MineVideoItemBinding;
import app.databinding.generated.BbxItemNoMoreBinding;
import app.databinding.generated.BbxItemNoMoreDataBinding;
import app.databinding.generated.BbxItemSearchHistoryBinding;
import app.databinding.generated.BbxItemShareBinding;
import app.databinding.generated.BbxItemSpaceBinding;
import app.databinding.generated.BbxItemTagManageBinding;
import app.databinding.generated.BbxItemUrgeBinding;
import app.databinding.generated.BbxLayoutGroupSendingFloatingBinding;
import app.databinding.generated.BbxListLoadMoreStateBinding;
import app.databinding.generated.BbxMaterialCircleItemFilterBrandBinding;
import app.databinding.generated.BbxMaterialCircleSmallTabBinding;
import app.databinding.generated.BbxMaterialCircleTabBinding;
import app.databinding.generated.FrameLayoutBinding;
import app.databinding.generated.BbxMaterialItemImageNineV2Binding;
import app.databinding.generated.BbxMaterialItemImageOneV2Binding;
import app.databinding.generated.BbxMaterialItemNineEmptyBinding;
import app.databinding.generated.BbxMaterialItemNineImageBinding;
import app.databinding.generated.BbxMaterialItemNinePicBinding;
import app.databinding.generated.BbxMaterialItemNinePosterBinding;
import app.databinding.generated.BbxMaterialItemNineVideoBinding;
import app.databinding.generated.BbxMaterialItemOnePicBinding;
import app.databinding.generated.BbxMaterialItemTextBinding;
import app.databinding.generated.BbxMaterialItemTextV2Binding;
import app.databinding.generated.BbxMaterialItemVideoBinding;
import app.databinding.generated.BbxMaterialItemVideoV2Binding;
import app.databinding.generated.BbxMaterialSearchBinding;
import app.databinding.generated.BbxMaterialShareItemImageBinding;
import app.databinding.generated.BbxMaterialShareItemPosterBinding;
import app.databinding.generated.BbxMaterialShareItemTextBinding;
import app.databinding.generated.BbxMaterialShareItemVideoBinding;
import app.databinding.generated.BbxMaterialShareListFragmentBinding;
import app.databinding.generated.BbxMineFragmentFansDetailBinding;
import app.databinding.generated.BbxMineFragmentFansGroupChooseBinding;
import app.databinding.generated.BbxMineFragmentFansGroupListBinding;
import app.databinding.generated.BbxMineFragmentFansGroupListChooseBinding;
import app.databinding.generated.BbxMineFragmentFansListBinding;
import app.databinding.generated.BbxMineFragmentFollowListBinding;
import app.databinding.generated.BbxMineFragmentHomePageBinding;
import app.databinding.generated.BbxMineFragmentNewFansListBinding;
import app.databinding.generated.BbxMineItemEmptyBinding;
import app.databinding.generated.BbxMineItemFansBinding;
import app.databinding.generated.BbxMineItemFansGroupBinding;
import app.databinding.generated.BbxMineItemFansGroupChooseBinding;
import app.databinding.generated.BbxMineItemFansGroupFooterBinding;
import app.databinding.generated.BbxMineItemFansHeaderBinding;
import app.databinding.generated.BbxMineItemFollowBinding;
import app.databinding.generated.BbxMineItemHeaderFollowBinding;
import app.databinding.generated.BbxMineItemNewFansBinding;
import app.databinding.generated.BbxMineVideoEmptyBinding;
import app.databinding.generated.BbxVideoSrceenBinding;
import app.databinding.generated.BbxViewEmptyContentBinding;
import app.databinding.generated.BbxViewNetErrorBinding;
import app.databinding.generated.BbxViewNetErrorContentBinding;

/**
 * Extends the androidx DataBinderMapper so the data binding runtime can ask it for bindings. It
 * holds no instance fields, so every instance answers the same way. Its state is only the static
 * tables below.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Local numbers start at 1, not 0, because SparseIntArray.get returns 0 for a missing key.
   * getDataBinder depends on this to tell an unknown layout id (0) from a known one (1 or more).
   * The numbers follow the alphabetical order of the layout names and stop at 224, the number of
   * layouts this class binds.
   */
  private static final int LAYOUT_BBXBOTTOMSPACE = 1;

  /**
   * Number 2 belongs to bbx_brand_introduce_image. Its case builds BrandIntroduceImageBinding, a
   * class name without the Bbx prefix that numbers 3 and 4 keep, so searching the binding classes
   * by layout name will not find it.
   */
  private static final int LAYOUT_BBXBRANDINTRODUCEIMAGE = 2;

  private static final int LAYOUT_BBXBRANDINTRODUCETEXT = 3;

  private static final int LAYOUT_BBXBRANDINTRODUCEVIDEO = 4;

  /**
   * The dialog layouts use 5 through 36. Each constant is private and is read only by the static
   * block and by the switch below. Renumbering therefore stays inside this file, provided the
   * matching put line and case label change too.
   */
  private static final int LAYOUT_BBXDIALOGADDFANSPROGRESS = 5;

  private static final int LAYOUT_BBXDIALOGADDTAG = 6;

  private static final int LAYOUT_BBXDIALOGASSOCIATEGOODS = 7;

  private static final int LAYOUT_BBXDIALOGAUTOSAVEUSERCHOOSE = 8;

  private static final int LAYOUT_BBXDIALOGAUTOSHARECONFIRM = 9;

  private static final int LAYOUT_BBXDIALOGAUTOSHAREPERMISSION = 10;

  private static final int LAYOUT_BBXDIALOGBEEBIND = 11;

  private static final int LAYOUT_BBXDIALOGCHOOSESCAN = 12;

  private static final int LAYOUT_BBXDIALOGCLEARDRAFT = 13;

  private static final int LAYOUT_BBXDIALOGCOPYHOMEWORKGUIDE = 14;

  private static final int LAYOUT_BBXDIALOGCUSTOMEMOJIDELETE = 15;

  private static final int LAYOUT_BBXDIALOGDATEPICKER = 16;

  /**
   * Number 17 is named after bbx_dialog_delete_group_material, but its case builds
   * BbxDialogDeleteTordaVexBinding. If either name is changed, the constant, the lookup entry, the
   * tag text and the class reference all have to be changed together.
   */
  private static final int LAYOUT_BBXDIALOGDELETEGROUPMATERIAL = 17;

  private static final int LAYOUT_BBXDIALOGEDITTEXT = 18;

  private static final int LAYOUT_BBXDIALOGFOLLOWMATERIALLINKGUIDE = 19;

  private static final int LAYOUT_BBXDIALOGFOLLOWMATERIALLINKSWITCH = 20;

  /**
   * Numbers 21 and 22 cover the two bbx_dialog_group_material_* layouts. As with number 17, both
   * are bound by classes named with TordaVex rather than by the layout's own wording.
   */
  private static final int LAYOUT_BBXDIALOGGROUPMATERIALDRAFTDATECHOOSE = 21;

  private static final int LAYOUT_BBXDIALOGGROUPMATERIALFLOOR = 22;

  private static final int LAYOUT_BBXDIALOGIMAGE = 23;

  private static final int LAYOUT_BBXDIALOGMATERIALHOMEFOLLOW = 24;

  private static final int LAYOUT_BBXDIALOGMATERIALOPERATION = 25;

  private static final int LAYOUT_BBXDIALOGMATERIALSHARERESOURCECHOOSE = 26;

  private static final int LAYOUT_BBXDIALOGMATERIALSHAREV2 = 27;

  private static final int LAYOUT_BBXDIALOGMINEVIDEOGUIDE = 28;

  private static final int LAYOUT_BBXDIALOGPOSTERSHARE = 29;

  private static final int LAYOUT_BBXDIALOGPROGRESS = 30;

  private static final int LAYOUT_BBXDIALOGRECOMMENDPERSON = 31;

  private static final int LAYOUT_BBXDIALOGSELECTROBOT = 32;

  private static final int LAYOUT_BBXDIALOGSYNCPRODUCTDETAIL = 33;

  private static final int LAYOUT_BBXDIALOGTHANKFOLLOW = 34;

  private static final int LAYOUT_BBXDIALOGURGE = 35;

  private static final int LAYOUT_BBXDIALOGWHOCANSEEIT = 36;

  /**
   * Number 37 belongs to bbx_empty_bottom_20. The trailing 20 is part of the layout name, so the
   * tag its case accepts is layout/bbx_empty_bottom_20_0, with the number and the _0 suffix next
   * to each other.
   */
  private static final int LAYOUT_BBXEMPTYBOTTOM20 = 37;

  /**
   * Fragment layouts use 38 through 97 without a gap. Number 38 comes first only because its name
   * sorts first among the bbx_fragment_* layouts.
   */
  private static final int LAYOUT_BBXFRAGMENTADDFANSRULE = 38;

  private static final int LAYOUT_BBXFRAGMENTASSOCIATED = 39;

  private static final int LAYOUT_BBXFRAGMENTASSOCIATEDBOTTOMITEM = 40;

  private static final int LAYOUT_BBXFRAGMENTASSOCIATEDSEARCH = 41;

  private static final int LAYOUT_BBXFRAGMENTASSOCIATEDSEARCHHISTORY = 42;

  private static final int LAYOUT_BBXFRAGMENTASSOCIATEDSEARCHITEMEXHIBITION = 43;

  private static final int LAYOUT_BBXFRAGMENTASSOCIATEDSEARCHITEMEXHIBITIONLABEL = 44;

  private static final int LAYOUT_BBXFRAGMENTASSOCIATEDSEARCHITEMGOODS = 45;

  private static final int LAYOUT_BBXFRAGMENTASSOCIATEDSEARCHITEMHISTORY = 46;

  private static final int LAYOUT_BBXFRAGMENTASSOCIATEDSEARCHITEMSIMILAR = 47;

  private static final int LAYOUT_BBXFRAGMENTASSOCIATEDSEARCHRESULT = 48;

  private static final int LAYOUT_BBXFRAGMENTASSOCIATEDSEARCHRESULTFOREXHIBITION = 49;

  private static final int LAYOUT_BBXFRAGMENTASSOCIATEDSEARCHRESULTFORGOODS = 50;

  private static final int LAYOUT_BBXFRAGMENTBRANDINTRODUCE = 51;

  private static final int LAYOUT_BBXFRAGMENTBRANDMATERIALCIRCLEMATERIAL = 52;

  private static final int LAYOUT_BBXFRAGMENTBRANDMATERIALDETAIL = 53;

  private static final int LAYOUT_BBXFRAGMENTCUSTOMEMOJIMANAGE = 54;

  private static final int LAYOUT_BBXFRAGMENTFANSGROUPEDIT = 55;

  private static final int LAYOUT_BBXFRAGMENTFANSGROUPEDITITEMADD = 56;

  private static final int LAYOUT_BBXFRAGMENTFANSGROUPEDITITEMFANS = 57;

  private static final int LAYOUT_BBXFRAGMENTFANSGROUPEDITITEMREMOVE = 58;

  private static final int LAYOUT_BBXFRAGMENTFOLLOWUPLIST = 59;

  private static final int LAYOUT_BBXFRAGMENTGOODSDETAILMATERIALLIST = 60;

  private static final int LAYOUT_BBXFRAGMENTGOODSMATERIALLIST = 61;

  /**
   * Number 62, bbx_fragment_group_goods_material, is bound by
   * BbxFragmentGroupGoodsMaterialBinding. Numbers 63 to 73, the bbx_fragment_group_material_*
   * layouts, are bound by classes named with TordaVex instead.
   */
  private static final int LAYOUT_BBXFRAGMENTGROUPGOODSMATERIAL = 62;

  private static final int LAYOUT_BBXFRAGMENTGROUPMATERIALAUTOSAVELIST = 63;

  private static final int LAYOUT_BBXFRAGMENTGROUPMATERIALCARDLIST = 64;

  private static final int LAYOUT_BBXFRAGMENTGROUPMATERIALCOPYHOMEWORK = 65;

  private static final int LAYOUT_BBXFRAGMENTGROUPMATERIALDETAIL = 66;

  private static final int LAYOUT_BBXFRAGMENTGROUPMATERIALDRAFT = 67;

  private static final int LAYOUT_BBXFRAGMENTGROUPMATERIALEDIT = 68;

  private static final int LAYOUT_BBXFRAGMENTGROUPMATERIALGOODSMOREMATERIAL = 69;

  private static final int LAYOUT_BBXFRAGMENTGROUPMATERIALLIST = 70;

  private static final int LAYOUT_BBXFRAGMENTGROUPMATERIALLISTLOOK = 71;

  private static final int LAYOUT_BBXFRAGMENTGROUPMATERIALSEARCH = 72;

  private static final int LAYOUT_BBXFRAGMENTGROUPMATERIALSEARCHLIST = 73;

  /**
   * Layouts ending in _v2 are separate layouts with their own numbers, here 74 and later 78, 79,
   * 185, 186, 194 and 196. None of them shares a case with the layout of the same name without
   * _v2.
   */
  private static final int LAYOUT_BBXFRAGMENTMATERIALCIRCLEV2 = 74;

  private static final int LAYOUT_BBXFRAGMENTMATERIALFOLLOWLIST = 75;

  private static final int LAYOUT_BBXFRAGMENTMATERIALHOME = 76;

  private static final int LAYOUT_BBXFRAGMENTMATERIALLIST = 77;

  private static final int LAYOUT_BBXFRAGMENTMATERIALLISTV2 = 78;

  private static final int LAYOUT_BBXFRAGMENTMATERIALSEARCHV2 = 79;

  private static final int LAYOUT_BBXFRAGMENTMATERIALSETTING = 80;

  private static final int LAYOUT_BBXFRAGMENTMINEVIDEO = 81;

  private static final int LAYOUT_BBXFRAGMENTNEWMATERIAL = 82;

  private static final int LAYOUT_BBXFRAGMENTNEWMATERIALITEMADD = 83;

  private static final int LAYOUT_BBXFRAGMENTNEWMATERIALITEMIMAGE = 84;

  private static final int LAYOUT_BBXFRAGMENTNEWMATERIALITEMVIDEO = 85;

  private static final int LAYOUT_BBXFRAGMENTSELECTGROUP = 86;

  private static final int LAYOUT_BBXFRAGMENTSELECTMEMBERS = 87;

  private static final int LAYOUT_BBXFRAGMENTSELECTMEMBERSBUTTOMITEM = 88;

  private static final int LAYOUT_BBXFRAGMENTSELECTMEMBERSITEM = 89;

  private static final int LAYOUT_BBXFRAGMENTSELECTPOSTER = 90;

  private static final int LAYOUT_BBXFRAGMENTSELECTPOSTERITEMPOSTER = 91;

  private static final int LAYOUT_BBXFRAGMENTTAGMANAGE = 92;

  private static final int LAYOUT_BBXFRAGMENTURGELIST = 93;

  private static final int LAYOUT_BBXFRAGMENTWHOCANSEE = 94;

  private static final int LAYOUT_BBXFRAGMENTWHOCANSEEITEMGROUP = 95;

  private static final int LAYOUT_BBXFRAGMENTWHOCANSEEITEMNEWGROUP = 96;

  private static final int LAYOUT_BBXFRAGMENTWHOCANSEEITEMPERMISSION = 97;

  /**
   * Numbers 98 to 131 are the bbx_group_material_* layouts. Every case in that range builds a
   * class whose name has TordaVex where the layout name has group_material.
   */
  private static final int LAYOUT_BBXGROUPMATERIALAUTOSAVEITEMUSER = 98;

  private static final int LAYOUT_BBXGROUPMATERIALBOTTOMSELFOPERATION = 99;

  /**
   * Number 100 is the chat-item divider line and number 117 is the plain item divider line. They
   * are two layouts with two binding classes, and each case accepts only its own tag.
   */
  private static final int LAYOUT_BBXGROUPMATERIALCHATITEMDIVIDERLINE = 100;

  private static final int LAYOUT_BBXGROUPMATERIALCHATITEMLEFTIMAGE = 101;

  private static final int LAYOUT_BBXGROUPMATERIALCHATITEMLEFTMINIPROGRAM = 102;

  private static final int LAYOUT_BBXGROUPMATERIALCHATITEMLEFTTEXT = 103;

  private static final int LAYOUT_BBXGROUPMATERIALCHATITEMLEFTVIDEO = 104;

  private static final int LAYOUT_BBXGROUPMATERIALCHATITEMLOADSTATUS = 105;

  private static final int LAYOUT_BBXGROUPMATERIALCHATITEMTIME = 106;

  private static final int LAYOUT_BBXGROUPMATERIALDRAFTEMPTY = 107;

  private static final int LAYOUT_BBXGROUPMATERIALFLOOREMPTY = 108;

  private static final int LAYOUT_BBXGROUPMATERIALFLOORITEMACTIVITY = 109;

  private static final int LAYOUT_BBXGROUPMATERIALFLOORITEMEXHIBITION = 110;

  private static final int LAYOUT_BBXGROUPMATERIALFLOORITEMGOODS = 111;

  private static final int LAYOUT_BBXGROUPMATERIALFLOORITEMTIME = 112;

  private static final int LAYOUT_BBXGROUPMATERIALITEMADDCONTENT = 113;

  private static final int LAYOUT_BBXGROUPMATERIALITEMAUTOSAVE = 114;

  private static final int LAYOUT_BBXGROUPMATERIALITEMAUTOSAVEAVATAR = 115;

  private static final int LAYOUT_BBXGROUPMATERIALITEMCLEARDRAFT = 116;

  private static final int LAYOUT_BBXGROUPMATERIALITEMDIVIDERLINE = 117;

  private static final int LAYOUT_BBXGROUPMATERIALITEMGOODSMATERIAL = 118;

  private static final int LAYOUT_BBXGROUPMATERIALITEMGOODSMATERIALCHECK = 119;

  private static final int LAYOUT_BBXGROUPMATERIALITEMGOODSMATERIALIMAGE = 120;

  private static final int LAYOUT_BBXGROUPMATERIALITEMGOODSMATERIALTITLE = 121;

  private static final int LAYOUT_BBXGROUPMATERIALITEMROBOTADD = 122;

  private static final int LAYOUT_BBXGROUPMATERIALITEMROBOTFORWARDADD = 123;

  private static final int LAYOUT_BBXGROUPMATERIALITEMROBOTFORWARDITEM = 124;

  private static final int LAYOUT_BBXGROUPMATERIALITEMROBOTITEM = 125;

  private static final int LAYOUT_BBXGROUPMATERIALITEMSELECTGROUP = 126;

  private static final int LAYOUT_BBXGROUPMATERIALITEMSELECTGROUPBOTTOM = 127;

  private static final int LAYOUT_BBXGROUPMATERIALITEMSELECTGROUPEMPTY = 128;

  private static final int LAYOUT_BBXGROUPMATERIALOPERATIONPOPITEM = 129;

  private static final int LAYOUT_BBXGROUPMATERIALPOPVIEWOPERATION = 130;

  private static final int LAYOUT_BBXGROUPMATERIALSEARCHITEM = 131;

  /**
   * Number 132 starts the bbx_item_* layouts, which run to 178. Numbers 179 and 180 fall outside
   * that prefix because of their names, not because of their role.
   */
  private static final int LAYOUT_BBXITEMADDFOLLOW = 132;

  private static final int LAYOUT_BBXITEMADDFOLLOWSMALL = 133;

  private static final int LAYOUT_BBXITEMASSOCIATEEXHIBITION = 134;

  private static final int LAYOUT_BBXITEMASSOCIATEGOODS = 135;

  private static final int LAYOUT_BBXITEMASSOCIATEPIC = 136;

  private static final int LAYOUT_BBXITEMASSOCIATETITLE = 137;

  private static final int LAYOUT_BBXITEMBRANDMATERIALEXHIBITIONFILTER = 138;

  private static final int LAYOUT_BBXITEMBRANDMATERIALGOODSMATERIALFILTER = 139;

  private static final int LAYOUT_BBXITEMCOPYHOMEIMG = 140;

  private static final int LAYOUT_BBXITEMCUSTOMEMOJI = 141;

  private static final int LAYOUT_BBXITEMCUSTOMEMOJIADD = 142;

  private static final int LAYOUT_BBXITEMCUSTOMEMOJIADDMANAGE = 143;

  private static final int LAYOUT_BBXITEMCUSTOMEMOJIMANAGE = 144;

  private static final int LAYOUT_BBXITEMCUSTOMEMOJITITLE = 145;

  private static final int LAYOUT_BBXITEMDIALOGPOSTERSHARE = 146;

  private static final int LAYOUT_BBXITEMFANSEMPTY = 147;

  private static final int LAYOUT_BBXITEMFOLLOWEMPTY = 148;

  private static final int LAYOUT_BBXITEMFOLLOWUP = 149;

  private static final int LAYOUT_BBXITEMFOLLOWUPEMPTY = 150;

  private static final int LAYOUT_BBXITEMGOODSMATERIALMOREMATERIAL = 151;

  private static final int LAYOUT_BBXITEMGOODSMATERIALMOREMATERIALTITLE = 152;

  /**
   * Number 153, bbx_item_group_material_card, is the one bbx_item_* layout bound by a
   * TordaVex-named class, BbxItemTordaVexCardBinding.
   */
  private static final int LAYOUT_BBXITEMGROUPMATERIALCARD = 153;

  private static final int LAYOUT_BBXITEMMATERIALCOMMENT = 154;

  private static final int LAYOUT_BBXITEMMATERIALFOLLOW = 155;

  private static final int LAYOUT_BBXITEMMATERIALHOMEEMPTY = 156;

  private static final int LAYOUT_BBXITEMMATERIALLIVESHOOTING = 157;

  private static final int LAYOUT_BBXITEMMATERIALOPERATION = 158;

  private static final int LAYOUT_BBXITEMMATERIALRESOURCEEMPTY = 159;

  private static final int LAYOUT_BBXITEMMATERIALRESOURCEIMAGE = 160;

  private static final int LAYOUT_BBXITEMMATERIALRESOURCEPOSTER = 161;

  private static final int LAYOUT_BBXITEMMATERIALRESOURCEVIDEO = 162;

  private static final int LAYOUT_BBXITEMMATERIALSHAREIMAGECHOOSE = 163;

  private static final int LAYOUT_BBXITEMMATERIALSHAREPOSTERCHOOSE = 164;

  private static final int LAYOUT_BBXITEMMATERIALSHAREVIDEOCHOOSE = 165;

  private static final int LAYOUT_BBXITEMMATERIALTAG = 166;

  private static final int LAYOUT_BBXITEMMATERIALTAGCHECK = 167;

  private static final int LAYOUT_BBXITEMMATERIALTHUMBNAILRESOURCE = 168;

  private static final int LAYOUT_BBXITEMMATERIALTHUMBNAILTEXT = 169;

  private static final int LAYOUT_BBXITEMMATERIALYEAR = 170;

  private static final int LAYOUT_BBXITEMMINEVIDEO = 171;

  private static final int LAYOUT_BBXITEMNOMORE = 172;

  private static final int LAYOUT_BBXITEMNOMOREDATA = 173;

  private static final int LAYOUT_BBXITEMSEARCHHISTORY = 174;

  private static final int LAYOUT_BBXITEMSHARE = 175;

  private static final int LAYOUT_BBXITEMSPACE = 176;

  private static final int LAYOUT_BBXITEMTAGMANAGE = 177;

  private static final int LAYOUT_BBXITEMURGE = 178;

  private static final int LAYOUT_BBXLAYOUTGROUPSENDINGFLOATING = 179;

  /**
   * Number 180, bbx_list_load_more_state, closes the run of layouts that sort before
   * bbx_material_*. The next three numbers are the material-circle filter and tab layouts.
   */
  private static final int LAYOUT_BBXLISTLOADMORESTATE = 180;

  private static final int LAYOUT_BBXMATERIALCIRCLEITEMFILTERBRAND = 181;

  private static final int LAYOUT_BBXMATERIALCIRCLESMALLTAB = 182;

  private static final int LAYOUT_BBXMATERIALCIRCLETAB = 183;

  private static final int LAYOUT_BBXMATERIALEMPTY = 184;

  /**
   * Numbers 185 to 196 are the bbx_material_item_* layouts. One-image, nine-grid, text and video
   * variants each have their own number, and so do their _v2 forms.
   */
  private static final int LAYOUT_BBXMATERIALITEMIMAGENINEV2 = 185;

  private static final int LAYOUT_BBXMATERIALITEMIMAGEONEV2 = 186;

  private static final int LAYOUT_BBXMATERIALITEMNINEEMPTY = 187;

  private static final int LAYOUT_BBXMATERIALITEMNINEIMAGE = 188;

  private static final int LAYOUT_BBXMATERIALITEMNINEPIC = 189;

  private static final int LAYOUT_BBXMATERIALITEMNINEPOSTER = 190;

  private static final int LAYOUT_BBXMATERIALITEMNINEVIDEO = 191;

  private static final int LAYOUT_BBXMATERIALITEMONEPIC = 192;

  private static final int LAYOUT_BBXMATERIALITEMTEXT = 193;

  private static final int LAYOUT_BBXMATERIALITEMTEXTV2 = 194;

  private static final int LAYOUT_BBXMATERIALITEMVIDEO = 195;

  private static final int LAYOUT_BBXMATERIALITEMVIDEOV2 = 196;

  private static final int LAYOUT_BBXMATERIALSEARCH = 197;

  private static final int LAYOUT_BBXMATERIALSHAREITEMIMAGE = 198;

  private static final int LAYOUT_BBXMATERIALSHAREITEMPOSTER = 199;

  private static final int LAYOUT_BBXMATERIALSHAREITEMTEXT = 200;

  private static final int LAYOUT_BBXMATERIALSHAREITEMVIDEO = 201;

  private static final int LAYOUT_BBXMATERIALSHARELISTFRAGMENT = 202;

  /**
   * Numbers 203 to 210 are the bbx_mine_fragment_* layouts and 211 to 219 the bbx_mine_item_*
   * layouts. Number 220, bbx_mine_video_empty, follows them.
   */
  private static final int LAYOUT_BBXMINEFRAGMENTFANSDETAIL = 203;

  private static final int LAYOUT_BBXMINEFRAGMENTFANSGROUPCHOOSE = 204;

  private static final int LAYOUT_BBXMINEFRAGMENTFANSGROUPLIST = 205;

  private static final int LAYOUT_BBXMINEFRAGMENTFANSGROUPLISTCHOOSE = 206;

  private static final int LAYOUT_BBXMINEFRAGMENTFANSLIST = 207;

  private static final int LAYOUT_BBXMINEFRAGMENTFOLLOWLIST = 208;

  private static final int LAYOUT_BBXMINEFRAGMENTHOMEPAGE = 209;

  private static final int LAYOUT_BBXMINEFRAGMENTNEWFANSLIST = 210;

  private static final int LAYOUT_BBXMINEITEMEMPTY = 211;

  private static final int LAYOUT_BBXMINEITEMFANS = 212;

  private static final int LAYOUT_BBXMINEITEMFANSGROUP = 213;

  private static final int LAYOUT_BBXMINEITEMFANSGROUPCHOOSE = 214;

  private static final int LAYOUT_BBXMINEITEMFANSGROUPFOOTER = 215;

  private static final int LAYOUT_BBXMINEITEMFANSHEADER = 216;

  private static final int LAYOUT_BBXMINEITEMFOLLOW = 217;

  private static final int LAYOUT_BBXMINEITEMHEADERFOLLOW = 218;

  private static final int LAYOUT_BBXMINEITEMNEWFANS = 219;

  private static final int LAYOUT_BBXMINEVIDEOEMPTY = 220;

  private static final int LAYOUT_BBXVIDEOSRCEEN = 221;

  /**
   * Numbers 222 to 224 are the bbx_view_* layouts. Number 223 and number 224 differ only by the
   * _content suffix, so their tags differ in the same way.
   */
  private static final int LAYOUT_BBXVIEWEMPTYCONTENT = 222;

  private static final int LAYOUT_BBXVIEWNETERROR = 223;

  /**
   * Number 224 is the highest and equals both the number of put calls below and the starting
   * capacity of the lookup. A layout added after it would take 225.
   */
  private static final int LAYOUT_BBXVIEWNETERRORCONTENT = 224;

  /**
   * Maps each layout id to its local number. The value 224 is only the starting capacity, and
   * SparseIntArray grows if more entries are put. Keys are kept sorted, so each get is a binary
   * search over the 224 ids.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(224);

  static {
    // Runs once when the class is initialized, which the JVM completes before any static or
    // instance method here can run. Each line pairs a layout id with the number that selects its
    // case in getDataBinder. A layout missing from this block never reaches the switch, even if
    // its case exists, and getDataBinder returns null for it.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.bbx_bottom_space, LAYOUT_BBXBOTTOMSPACE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.bbx_brand_introduce_image, LAYOUT_BBXBRANDINTRODUCEIMAGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.bbx_brand_introduce_text, LAYOUT_BBXBRANDINTRODUCETEXT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.bbx_brand_introduce_video, LAYOUT_BBXBRANDINTRODUCEVIDEO);
    // From here to number 36 the dialog entries follow the same alphabetical order as the
    // constants. An out-of-order line would still work, because SparseIntArray sorts its keys
    // itself.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.bbx_dialog_add_fans_progress, LAYOUT_BBXDIALOGADDFANSPROGRESS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.bbx_dialog_add_tag, LAYOUT_BBXDIALOGADDTAG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.bbx_dialog_associate_goods, LAYOUT_BBXDIALOGASSOCIATEGOODS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.bbx_dialog_auto_save_user_choose, LAYOUT_BBXDIALOGAUTOSAVEUSERCHOOSE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.bbx_dialog_auto_share_confirm, LAYOUT_BBXDIALOGAUTOSHARECONFIRM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.bbx_dialog_auto_share_permission, LAYOUT_BBXDIALOGAUTOSHAREPERMISSION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.bbx_dialog_bee_bind, LAYOUT_BBXDIALOGBEEBIND);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.bbx_dialog_choose_scan, LAYOUT_BBXDIALOGCHOOSESCAN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.bbx_dialog_clear_draft, LAYOUT_BBXDIALOGCLEARDRAFT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.bbx_dialog_copy_homework_guide, LAYOUT_BBXDIALOGCOPYHOMEWORKGUIDE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.bbx_dialog_custom_emoji_delete, LAYOUT_BBXDIALOGCUSTOMEMOJIDELETE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.bbx_dialog_date_picker, LAYOUT_BBXDIALOGDATEPICKER);
    // The id of bbx_dialog_delete_group_material goes to 17. Together with case 17, this is the
    // only route by which this class builds BbxDialogDeleteTordaVexBinding.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.bbx_dialog_delete_group_material, LAYOUT_BBXDIALOGDELETEGROUPMATERIAL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.bbx_dialog_edit_text, LAYOUT_BBXDIALOGEDITTEXT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.bbx_dialog_follow_material_link_guide, LAYOUT_BBXDIALOGFOLLOWMATERIALLINKGUIDE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.bbx_dialog_follow_material_link_switch, LAYOUT_BBXDIALOGFOLLOWMATERIALLINKSWITCH);
    // The ids of the two bbx_dialog_group_material_* layouts go to 21 and 22. Their cases build
    // BbxDialogTordaVexDraftDateChooseBinding and BbxDialogTordaVexFloorBinding.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.bbx_dialog_group_material_draft_date_choose, LAYOUT_BBXDIALOGGROUPMATERIALDRAFTDATECHOOSE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.bbx_dialog_group_material_floor, LAYOUT_BBXDIALOGGROUPMATERIALFLOOR);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.bbx_dialog_image, LAYOUT_BBXDIALOGIMAGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.bbx_dialog_material_home_follow, LAYOUT_BBXDIALOGMATERIALHOMEFOLLOW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.bbx_dialog_material_operation, LAYOUT_BBXDIALOGMATERIALOPERATION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.bbx_dialog_material_share_resource_choose, LAYOUT_BBXDIALOGMATERIALSHARERESOURCECHOOSE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.bbx_dialog_material_share_v2, LAYOUT_BBXDIALOGMATERIALSHAREV2);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.bbx_dialog_mine_video_guide, LAYOUT_BBXDIALOGMINEVIDEOGUIDE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.bbx_dialog_poster_share, LAYOUT_BBXDIALOGPOSTERSHARE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.bbx_dialog_progress, LAYOUT_BBXDIALOGPROGRESS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.bbx_dialog_recommend_person, LAYOUT_BBXDIALOGRECOMMENDPERSON);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.bbx_dialog_select_robot, LAYOUT_BBXDIALOGSELECTROBOT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.bbx_dialog_sync_product_detail, LAYOUT_BBXDIALOGSYNCPRODUCTDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.bbx_dialog_thank_follow, LAYOUT_BBXDIALOGTHANKFOLLOW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.bbx_dialog_urge, LAYOUT_BBXDIALOGURGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.bbx_dialog_who_can_see_it, LAYOUT_BBXDIALOGWHOCANSEEIT);
    // Number 37 comes right after the last dialog, 36. The empty-bottom spacer sorts between
    // bbx_dialog_* and bbx_fragment_* by name.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.bbx_empty_bottom_20, LAYOUT_BBXEMPTYBOTTOM20);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.bbx_fragment_add_fans_rule, LAYOUT_BBXFRAGMENTADDFANSRULE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.bbx_fragment_associated, LAYOUT_BBXFRAGMENTASSOCIATED);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.bbx_fragment_associated_bottom_item, LAYOUT_BBXFRAGMENTASSOCIATEDBOTTOMITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.bbx_fragment_associated_search, LAYOUT_BBXFRAGMENTASSOCIATEDSEARCH);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.bbx_fragment_associated_search_history, LAYOUT_BBXFRAGMENTASSOCIATEDSEARCHHISTORY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.bbx_fragment_associated_search_item_exhibition, LAYOUT_BBXFRAGMENTASSOCIATEDSEARCHITEMEXHIBITION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.bbx_fragment_associated_search_item_exhibition_label, LAYOUT_BBXFRAGMENTASSOCIATEDSEARCHITEMEXHIBITIONLABEL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.bbx_fragment_associated_search_item_goods, LAYOUT_BBXFRAGMENTASSOCIATEDSEARCHITEMGOODS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.bbx_fragment_associated_search_item_history, LAYOUT_BBXFRAGMENTASSOCIATEDSEARCHITEMHISTORY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.bbx_fragment_associated_search_item_similar, LAYOUT_BBXFRAGMENTASSOCIATEDSEARCHITEMSIMILAR);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.bbx_fragment_associated_search_result, LAYOUT_BBXFRAGMENTASSOCIATEDSEARCHRESULT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.bbx_fragment_associated_search_result_for_exhibition, LAYOUT_BBXFRAGMENTASSOCIATEDSEARCHRESULTFOREXHIBITION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.bbx_fragment_associated_search_result_for_goods, LAYOUT_BBXFRAGMENTASSOCIATEDSEARCHRESULTFORGOODS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.bbx_fragment_brand_introduce, LAYOUT_BBXFRAGMENTBRANDINTRODUCE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.bbx_fragment_brand_material_circle_material, LAYOUT_BBXFRAGMENTBRANDMATERIALCIRCLEMATERIAL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.bbx_fragment_brand_material_detail, LAYOUT_BBXFRAGMENTBRANDMATERIALDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.bbx_fragment_custom_emoji_manage, LAYOUT_BBXFRAGMENTCUSTOMEMOJIMANAGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.bbx_fragment_fans_group_edit, LAYOUT_BBXFRAGMENTFANSGROUPEDIT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.bbx_fragment_fans_group_edit_item_add, LAYOUT_BBXFRAGMENTFANSGROUPEDITITEMADD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.bbx_fragment_fans_group_edit_item_fans, LAYOUT_BBXFRAGMENTFANSGROUPEDITITEMFANS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.bbx_fragment_fans_group_edit_item_remove, LAYOUT_BBXFRAGMENTFANSGROUPEDITITEMREMOVE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.bbx_fragment_follow_up_list, LAYOUT_BBXFRAGMENTFOLLOWUPLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.bbx_fragment_goods_detail_material_list, LAYOUT_BBXFRAGMENTGOODSDETAILMATERIALLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.bbx_fragment_goods_material_list, LAYOUT_BBXFRAGMENTGOODSMATERIALLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.bbx_fragment_group_goods_material, LAYOUT_BBXFRAGMENTGROUPGOODSMATERIAL);
    // This entry begins numbers 63 to 73, the group-material fragments whose cases build
    // TordaVex-named classes. The table itself only stores numbers, so the class names matter only
    // in the switch.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.bbx_fragment_group_material_auto_save_list, LAYOUT_BBXFRAGMENTGROUPMATERIALAUTOSAVELIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.bbx_fragment_group_material_card_list, LAYOUT_BBXFRAGMENTGROUPMATERIALCARDLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.bbx_fragment_group_material_copy_homework, LAYOUT_BBXFRAGMENTGROUPMATERIALCOPYHOMEWORK);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.bbx_fragment_group_material_detail, LAYOUT_BBXFRAGMENTGROUPMATERIALDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.bbx_fragment_group_material_draft, LAYOUT_BBXFRAGMENTGROUPMATERIALDRAFT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.bbx_fragment_group_material_edit, LAYOUT_BBXFRAGMENTGROUPMATERIALEDIT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.bbx_fragment_group_material_goods_more_material, LAYOUT_BBXFRAGMENTGROUPMATERIALGOODSMOREMATERIAL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.bbx_fragment_group_material_list, LAYOUT_BBXFRAGMENTGROUPMATERIALLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.bbx_fragment_group_material_list_look, LAYOUT_BBXFRAGMENTGROUPMATERIALLISTLOOK);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.bbx_fragment_group_material_search, LAYOUT_BBXFRAGMENTGROUPMATERIALSEARCH);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.bbx_fragment_group_material_search_list, LAYOUT_BBXFRAGMENTGROUPMATERIALSEARCHLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.bbx_fragment_material_circle_v2, LAYOUT_BBXFRAGMENTMATERIALCIRCLEV2);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.bbx_fragment_material_follow_list, LAYOUT_BBXFRAGMENTMATERIALFOLLOWLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.bbx_fragment_material_home, LAYOUT_BBXFRAGMENTMATERIALHOME);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.bbx_fragment_material_list, LAYOUT_BBXFRAGMENTMATERIALLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.bbx_fragment_material_list_v2, LAYOUT_BBXFRAGMENTMATERIALLISTV2);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.bbx_fragment_material_search_v2, LAYOUT_BBXFRAGMENTMATERIALSEARCHV2);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.bbx_fragment_material_setting, LAYOUT_BBXFRAGMENTMATERIALSETTING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.bbx_fragment_mine_video, LAYOUT_BBXFRAGMENTMINEVIDEO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.bbx_fragment_new_material, LAYOUT_BBXFRAGMENTNEWMATERIAL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.bbx_fragment_new_material_item_add, LAYOUT_BBXFRAGMENTNEWMATERIALITEMADD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.bbx_fragment_new_material_item_image, LAYOUT_BBXFRAGMENTNEWMATERIALITEMIMAGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.bbx_fragment_new_material_item_video, LAYOUT_BBXFRAGMENTNEWMATERIALITEMVIDEO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.bbx_fragment_select_group, LAYOUT_BBXFRAGMENTSELECTGROUP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.bbx_fragment_select_members, LAYOUT_BBXFRAGMENTSELECTMEMBERS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.bbx_fragment_select_members_buttom_item, LAYOUT_BBXFRAGMENTSELECTMEMBERSBUTTOMITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.bbx_fragment_select_members_item, LAYOUT_BBXFRAGMENTSELECTMEMBERSITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.bbx_fragment_select_poster, LAYOUT_BBXFRAGMENTSELECTPOSTER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.bbx_fragment_select_poster_item_poster, LAYOUT_BBXFRAGMENTSELECTPOSTERITEMPOSTER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.bbx_fragment_tag_manage, LAYOUT_BBXFRAGMENTTAGMANAGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.bbx_fragment_urge_list, LAYOUT_BBXFRAGMENTURGELIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.bbx_fragment_who_can_see, LAYOUT_BBXFRAGMENTWHOCANSEE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.bbx_fragment_who_can_see_item_group, LAYOUT_BBXFRAGMENTWHOCANSEEITEMGROUP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.bbx_fragment_who_can_see_item_new_group, LAYOUT_BBXFRAGMENTWHOCANSEEITEMNEWGROUP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.bbx_fragment_who_can_see_item_permission, LAYOUT_BBXFRAGMENTWHOCANSEEITEMPERMISSION);
    // This entry begins numbers 98 to 131, the bbx_group_material_* layouts. Each of their cases
    // builds a BbxTordaVex* class.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.bbx_group_material_auto_save_item_user, LAYOUT_BBXGROUPMATERIALAUTOSAVEITEMUSER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.bbx_group_material_bottom_self_operation, LAYOUT_BBXGROUPMATERIALBOTTOMSELFOPERATION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.bbx_group_material_chat_item_divider_line, LAYOUT_BBXGROUPMATERIALCHATITEMDIVIDERLINE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.bbx_group_material_chat_item_left_image, LAYOUT_BBXGROUPMATERIALCHATITEMLEFTIMAGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.bbx_group_material_chat_item_left_mini_program, LAYOUT_BBXGROUPMATERIALCHATITEMLEFTMINIPROGRAM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.bbx_group_material_chat_item_left_text, LAYOUT_BBXGROUPMATERIALCHATITEMLEFTTEXT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.bbx_group_material_chat_item_left_video, LAYOUT_BBXGROUPMATERIALCHATITEMLEFTVIDEO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.bbx_group_material_chat_item_load_status, LAYOUT_BBXGROUPMATERIALCHATITEMLOADSTATUS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.bbx_group_material_chat_item_time, LAYOUT_BBXGROUPMATERIALCHATITEMTIME);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.bbx_group_material_draft_empty, LAYOUT_BBXGROUPMATERIALDRAFTEMPTY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.bbx_group_material_floor_empty, LAYOUT_BBXGROUPMATERIALFLOOREMPTY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.bbx_group_material_floor_item_activity, LAYOUT_BBXGROUPMATERIALFLOORITEMACTIVITY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.bbx_group_material_floor_item_exhibition, LAYOUT_BBXGROUPMATERIALFLOORITEMEXHIBITION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.bbx_group_material_floor_item_goods, LAYOUT_BBXGROUPMATERIALFLOORITEMGOODS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.bbx_group_material_floor_item_time, LAYOUT_BBXGROUPMATERIALFLOORITEMTIME);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.bbx_group_material_item_add_content, LAYOUT_BBXGROUPMATERIALITEMADDCONTENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.bbx_group_material_item_auto_save, LAYOUT_BBXGROUPMATERIALITEMAUTOSAVE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.bbx_group_material_item_auto_save_avatar, LAYOUT_BBXGROUPMATERIALITEMAUTOSAVEAVATAR);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.bbx_group_material_item_clear_draft, LAYOUT_BBXGROUPMATERIALITEMCLEARDRAFT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.bbx_group_material_item_divider_line, LAYOUT_BBXGROUPMATERIALITEMDIVIDERLINE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.bbx_group_material_item_goods_material, LAYOUT_BBXGROUPMATERIALITEMGOODSMATERIAL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.bbx_group_material_item_goods_material_check, LAYOUT_BBXGROUPMATERIALITEMGOODSMATERIALCHECK);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.bbx_group_material_item_goods_material_image, LAYOUT_BBXGROUPMATERIALITEMGOODSMATERIALIMAGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.bbx_group_material_item_goods_material_title, LAYOUT_BBXGROUPMATERIALITEMGOODSMATERIALTITLE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.bbx_group_material_item_robot_add, LAYOUT_BBXGROUPMATERIALITEMROBOTADD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.bbx_group_material_item_robot_forward_add, LAYOUT_BBXGROUPMATERIALITEMROBOTFORWARDADD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.bbx_group_material_item_robot_forward_item, LAYOUT_BBXGROUPMATERIALITEMROBOTFORWARDITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.bbx_group_material_item_robot_item, LAYOUT_BBXGROUPMATERIALITEMROBOTITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.bbx_group_material_item_select_group, LAYOUT_BBXGROUPMATERIALITEMSELECTGROUP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.bbx_group_material_item_select_group_bottom, LAYOUT_BBXGROUPMATERIALITEMSELECTGROUPBOTTOM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.bbx_group_material_item_select_group_empty, LAYOUT_BBXGROUPMATERIALITEMSELECTGROUPEMPTY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.bbx_group_material_operation_pop_item, LAYOUT_BBXGROUPMATERIALOPERATIONPOPITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.bbx_group_material_pop_view_operation, LAYOUT_BBXGROUPMATERIALPOPVIEWOPERATION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.bbx_group_material_search_item, LAYOUT_BBXGROUPMATERIALSEARCHITEM);
    // This entry begins numbers 132 to 178. The first of them, bbx_item_add_follow, is bound by
    // one of the classes named in the comment inside case 132.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.bbx_item_add_follow, LAYOUT_BBXITEMADDFOLLOW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.bbx_item_add_follow_small, LAYOUT_BBXITEMADDFOLLOWSMALL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.bbx_item_associate_exhibition, LAYOUT_BBXITEMASSOCIATEEXHIBITION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.bbx_item_associate_goods, LAYOUT_BBXITEMASSOCIATEGOODS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.bbx_item_associate_pic, LAYOUT_BBXITEMASSOCIATEPIC);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.bbx_item_associate_title, LAYOUT_BBXITEMASSOCIATETITLE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.bbx_item_brand_material_exhibition_filter, LAYOUT_BBXITEMBRANDMATERIALEXHIBITIONFILTER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.bbx_item_brand_material_goods_material_filter, LAYOUT_BBXITEMBRANDMATERIALGOODSMATERIALFILTER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.bbx_item_copy_home_img, LAYOUT_BBXITEMCOPYHOMEIMG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.bbx_item_custom_emoji, LAYOUT_BBXITEMCUSTOMEMOJI);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.bbx_item_custom_emoji_add, LAYOUT_BBXITEMCUSTOMEMOJIADD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.bbx_item_custom_emoji_add_manage, LAYOUT_BBXITEMCUSTOMEMOJIADDMANAGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.bbx_item_custom_emoji_manage, LAYOUT_BBXITEMCUSTOMEMOJIMANAGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.bbx_item_custom_emoji_title, LAYOUT_BBXITEMCUSTOMEMOJITITLE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.bbx_item_dialog_poster_share, LAYOUT_BBXITEMDIALOGPOSTERSHARE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.bbx_item_fans_empty, LAYOUT_BBXITEMFANSEMPTY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.bbx_item_follow_empty, LAYOUT_BBXITEMFOLLOWEMPTY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.bbx_item_follow_up, LAYOUT_BBXITEMFOLLOWUP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.bbx_item_follow_up_empty, LAYOUT_BBXITEMFOLLOWUPEMPTY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.bbx_item_goods_material_more_material, LAYOUT_BBXITEMGOODSMATERIALMOREMATERIAL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.bbx_item_goods_material_more_material_title, LAYOUT_BBXITEMGOODSMATERIALMOREMATERIALTITLE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.bbx_item_group_material_card, LAYOUT_BBXITEMGROUPMATERIALCARD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.bbx_item_material_comment, LAYOUT_BBXITEMMATERIALCOMMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.bbx_item_material_follow, LAYOUT_BBXITEMMATERIALFOLLOW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.bbx_item_material_home_empty, LAYOUT_BBXITEMMATERIALHOMEEMPTY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.bbx_item_material_live_shooting, LAYOUT_BBXITEMMATERIALLIVESHOOTING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.bbx_item_material_operation, LAYOUT_BBXITEMMATERIALOPERATION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.bbx_item_material_resource_empty, LAYOUT_BBXITEMMATERIALRESOURCEEMPTY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.bbx_item_material_resource_image, LAYOUT_BBXITEMMATERIALRESOURCEIMAGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.bbx_item_material_resource_poster, LAYOUT_BBXITEMMATERIALRESOURCEPOSTER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.bbx_item_material_resource_video, LAYOUT_BBXITEMMATERIALRESOURCEVIDEO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.bbx_item_material_share_image_choose, LAYOUT_BBXITEMMATERIALSHAREIMAGECHOOSE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.bbx_item_material_share_poster_choose, LAYOUT_BBXITEMMATERIALSHAREPOSTERCHOOSE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.bbx_item_material_share_video_choose, LAYOUT_BBXITEMMATERIALSHAREVIDEOCHOOSE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.bbx_item_material_tag, LAYOUT_BBXITEMMATERIALTAG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.bbx_item_material_tag_check, LAYOUT_BBXITEMMATERIALTAGCHECK);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.bbx_item_material_thumbnail_resource, LAYOUT_BBXITEMMATERIALTHUMBNAILRESOURCE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.bbx_item_material_thumbnail_text, LAYOUT_BBXITEMMATERIALTHUMBNAILTEXT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.bbx_item_material_year, LAYOUT_BBXITEMMATERIALYEAR);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.bbx_item_mine_video, LAYOUT_BBXITEMMINEVIDEO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.bbx_item_no_more, LAYOUT_BBXITEMNOMORE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.bbx_item_no_more_data, LAYOUT_BBXITEMNOMOREDATA);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.bbx_item_search_history, LAYOUT_BBXITEMSEARCHHISTORY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.bbx_item_share, LAYOUT_BBXITEMSHARE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.bbx_item_space, LAYOUT_BBXITEMSPACE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.bbx_item_tag_manage, LAYOUT_BBXITEMTAGMANAGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.bbx_item_urge, LAYOUT_BBXITEMURGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.bbx_layout_group_sending_floating, LAYOUT_BBXLAYOUTGROUPSENDINGFLOATING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.bbx_list_load_more_state, LAYOUT_BBXLISTLOADMORESTATE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.bbx_material_circle_item_filter_brand, LAYOUT_BBXMATERIALCIRCLEITEMFILTERBRAND);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.bbx_material_circle_small_tab, LAYOUT_BBXMATERIALCIRCLESMALLTAB);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.bbx_material_circle_tab, LAYOUT_BBXMATERIALCIRCLETAB);
    // The id of bbx_material_empty goes to 184, placed by name among the bbx_material_* numbers
    // 181 to 202.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.bbx_material_empty, LAYOUT_BBXMATERIALEMPTY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.bbx_material_item_image_nine_v2, LAYOUT_BBXMATERIALITEMIMAGENINEV2);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.bbx_material_item_image_one_v2, LAYOUT_BBXMATERIALITEMIMAGEONEV2);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.bbx_material_item_nine_empty, LAYOUT_BBXMATERIALITEMNINEEMPTY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.bbx_material_item_nine_image, LAYOUT_BBXMATERIALITEMNINEIMAGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.bbx_material_item_nine_pic, LAYOUT_BBXMATERIALITEMNINEPIC);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.bbx_material_item_nine_poster, LAYOUT_BBXMATERIALITEMNINEPOSTER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.bbx_material_item_nine_video, LAYOUT_BBXMATERIALITEMNINEVIDEO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.bbx_material_item_one_pic, LAYOUT_BBXMATERIALITEMONEPIC);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.bbx_material_item_text, LAYOUT_BBXMATERIALITEMTEXT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.bbx_material_item_text_v2, LAYOUT_BBXMATERIALITEMTEXTV2);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.bbx_material_item_video, LAYOUT_BBXMATERIALITEMVIDEO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.bbx_material_item_video_v2, LAYOUT_BBXMATERIALITEMVIDEOV2);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.bbx_material_search, LAYOUT_BBXMATERIALSEARCH);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.bbx_material_share_item_image, LAYOUT_BBXMATERIALSHAREITEMIMAGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.bbx_material_share_item_poster, LAYOUT_BBXMATERIALSHAREITEMPOSTER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.bbx_material_share_item_text, LAYOUT_BBXMATERIALSHAREITEMTEXT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.bbx_material_share_item_video, LAYOUT_BBXMATERIALSHAREITEMVIDEO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.bbx_material_share_list_fragment, LAYOUT_BBXMATERIALSHARELISTFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.bbx_mine_fragment_fans_detail, LAYOUT_BBXMINEFRAGMENTFANSDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.bbx_mine_fragment_fans_group_choose, LAYOUT_BBXMINEFRAGMENTFANSGROUPCHOOSE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.bbx_mine_fragment_fans_group_list, LAYOUT_BBXMINEFRAGMENTFANSGROUPLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.bbx_mine_fragment_fans_group_list_choose, LAYOUT_BBXMINEFRAGMENTFANSGROUPLISTCHOOSE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.bbx_mine_fragment_fans_list, LAYOUT_BBXMINEFRAGMENTFANSLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.bbx_mine_fragment_follow_list, LAYOUT_BBXMINEFRAGMENTFOLLOWLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.bbx_mine_fragment_home_page, LAYOUT_BBXMINEFRAGMENTHOMEPAGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.bbx_mine_fragment_new_fans_list, LAYOUT_BBXMINEFRAGMENTNEWFANSLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.bbx_mine_item_empty, LAYOUT_BBXMINEITEMEMPTY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.bbx_mine_item_fans, LAYOUT_BBXMINEITEMFANS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.bbx_mine_item_fans_group, LAYOUT_BBXMINEITEMFANSGROUP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.bbx_mine_item_fans_group_choose, LAYOUT_BBXMINEITEMFANSGROUPCHOOSE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.bbx_mine_item_fans_group_footer, LAYOUT_BBXMINEITEMFANSGROUPFOOTER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.bbx_mine_item_fans_header, LAYOUT_BBXMINEITEMFANSHEADER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.bbx_mine_item_follow, LAYOUT_BBXMINEITEMFOLLOW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.bbx_mine_item_header_follow, LAYOUT_BBXMINEITEMHEADERFOLLOW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.bbx_mine_item_new_fans, LAYOUT_BBXMINEITEMNEWFANS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.bbx_mine_video_empty, LAYOUT_BBXMINEVIDEOEMPTY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.bbx_video_srceen, LAYOUT_BBXVIDEOSRCEEN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.bbx_view_empty_content, LAYOUT_BBXVIEWEMPTYCONTENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.bbx_view_net_error, LAYOUT_BBXVIEWNETERROR);
    // This is the last of 224 entries. SparseIntArray.put replaces any earlier value for the same
    // key, so each layout id must appear once, or one number would become unreachable.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.bbx_view_net_error_content, LAYOUT_BBXVIEWNETERRORCONTENT);
  }

  /**
   * Builds the binding for a layout with a single root view. The layout id is turned into a local
   * number, the view's tag is checked against that layout's one accepted tag, and the matching
   * class is built from component and view. It returns null when layoutId is not one of this
   * module's 224 layouts, so a caller with several mappers can try the next one. Example: the id
   * of bbx_item_share gives 175, and a view tagged layout/bbx_item_share_0 then gets a new
   * BbxItemShareBinding.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // A layout id with no entry comes back as 0 from SparseIntArray.get. The next test treats 0 as
    // a layout that does not belong to this module.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    // Only positive numbers are this module's layouts. Any other id skips the tag check and the
    // switch and reaches the final return null.
    if(localizedLayoutId > 0) {
      // The tag is read only after the id is known to be this module's. Views inflated from other
      // modules' layouts therefore never have their tags checked here. A null view would throw
      // NullPointerException at this call.
      final Object tag = view.getTag();
      // A known layout whose root view has no tag cannot be matched to a binding, so this throws
      // instead of returning null. To a caller, null would mean "not my layout" even though the
      // layout id belongs here.
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // Each case has the same shape: accept exactly one tag string, build one binding class,
      // otherwise throw IllegalArgumentException naming the layout and the tag received. equals is
      // called on the string literal, so a tag that is not a String just fails the comparison
      // instead of throwing. Every number from 1 to 224 has its own case.
      switch(localizedLayoutId) {
        // Number 1: a root view tagged layout/bbx_bottom_space_0 gets a new BbxBottomSpaceBinding
        // built from the component and view passed in. This mapper keeps no reference to the
        // result, so the caller owns the returned binding.
        case  LAYOUT_BBXBOTTOMSPACE: {
          if ("layout/bbx_bottom_space_0".equals(tag)) {
            return new BbxBottomSpaceBinding(component, view);
          }
          // Reached when the layout id is bbx_bottom_space's but the tag is some other non-null
          // value. The message appends the tag through string concatenation, so any tag object
          // appears in its toString form.
          throw new IllegalArgumentException("The tag for bbx_bottom_space is invalid. Received: " + tag);
        }
        // Number 2 accepts only layout/bbx_brand_introduce_image_0 and builds
        // BrandIntroduceImageBinding. A view from the text or video variant carries a different
        // tag and would throw here if passed with this layout id.
        case  LAYOUT_BBXBRANDINTRODUCEIMAGE: {
          if ("layout/bbx_brand_introduce_image_0".equals(tag)) {
            return new BrandIntroduceImageBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for bbx_brand_introduce_image is invalid. Received: " + tag);
        }
        // Numbers 3 and 4 follow the same pattern as number 2 with BbxBrandIntroduceTextBinding
        // and BbxBrandIntroduceVideoBinding. Each case accepts only its own layout's tag.
        case  LAYOUT_BBXBRANDINTRODUCETEXT: {
          if ("layout/bbx_brand_introduce_text_0".equals(tag)) {
            return new BbxBrandIntroduceTextBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for bbx_brand_introduce_text is invalid. Received: " + tag);
        }
        case  LAYOUT_BBXBRANDINTRODUCEVIDEO: {
          if ("layout/bbx_brand_introduce_video_0".equals(tag)) {
            return new BbxBrandIntroduceVideoBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for bbx_brand_introduce_video is invalid. Received: " + tag);
        }
        // Number 5 opens the dialog cases, 5 to 36. Adding a dialog layout here means adding a
        // constant, a put line, a case and a key in InnerLayoutIdLookup, all four built from the
        // same layout name.
        case  LAYOUT_BBXDIALOGADDFANSPROGRESS: {
          if ("layout/bbx_dialog_add_fans_progress_0".equals(tag)) {
            return new BbxDialogAddFansProgressBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for bbx_dialog_add_fans_progress is invalid. Received: " + tag);
        }
        case  LAYOUT_BBXDIALOGADDTAG: {
          if ("layout/bbx_dialog_add_tag_0".equals(tag)) {
            return new BbxDialogAddTagBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for bbx_dialog_add_tag is invalid. Received: " + tag);
        }
        case  LAYOUT_BBXDIALOGASSOCIATEGOODS: {
          if ("layout/bbx_dialog_associate_goods_0".equals(tag)) {
            return new BbxDialogAssociateGoodsBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for bbx_dialog_associate_goods is invalid. Received: " + tag);
        }
        case  LAYOUT_BBXDIALOGAUTOSAVEUSERCHOOSE: {
          if ("layout/bbx_dialog_auto_save_user_choose_0".equals(tag)) {
            return new BbxDialogAutoSaveUserChooseBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for bbx_dialog_auto_save_user_choose is invalid. Received: " + tag);
        }
        case  LAYOUT_BBXDIALOGAUTOSHARECONFIRM: {
          if ("layout/bbx_dialog_auto_share_confirm_0".equals(tag)) {
            return new BbxDialogAutoShareConfirmBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for bbx_dialog_auto_share_confirm is invalid. Received: " + tag);
        }
        case  LAYOUT_BBXDIALOGAUTOSHAREPERMISSION: {
          if ("layout/bbx_dialog_auto_share_permission_0".equals(tag)) {
            return new BbxDialogAutoSharePermissionBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for bbx_dialog_auto_share_permission is invalid. Received: " + tag);
        }
        case  LAYOUT_BBXDIALOGBEEBIND: {
          if ("layout/bbx_dialog_bee_bind_0".equals(tag)) {
            return new BbxDialogBeeBindBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for bbx_dialog_bee_bind is invalid. Received: " + tag);
        }
        case  LAYOUT_BBXDIALOGCHOOSESCAN: {
          if ("layout/bbx_dialog_choose_scan_0".equals(tag)) {
            return new BbxDialogChooseScanBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for bbx_dialog_choose_scan is invalid. Received: " + tag);
        }
        case  LAYOUT_BBXDIALOGCLEARDRAFT: {
          if ("layout/bbx_dialog_clear_draft_0".equals(tag)) {
            return new BbxDialogClearDraftBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for bbx_dialog_clear_draft is invalid. Received: " + tag);
        }
        case  LAYOUT_BBXDIALOGCOPYHOMEWORKGUIDE: {
          if ("layout/bbx_dialog_copy_homework_guide_0".equals(tag)) {
            return new BbxDialogCopyHomeworkGuideBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for bbx_dialog_copy_homework_guide is invalid. Received: " + tag);
        }
        case  LAYOUT_BBXDIALOGCUSTOMEMOJIDELETE: {
          if ("layout/bbx_dialog_custom_emoji_delete_0".equals(tag)) {
            return new BbxDialogCustomEmojiDeleteBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for bbx_dialog_custom_emoji_delete is invalid. Received: " + tag);
        }
        // Number 16: the tag must read layout/bbx_dialog_date_picker_0 exactly. Equality is
        // case-sensitive and covers the whole string, so a tag with extra text around it fails and
        // throws.
        case  LAYOUT_BBXDIALOGDATEPICKER: {
          if ("layout/bbx_dialog_date_picker_0".equals(tag)) {
            return new BbxDialogDatePickerBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for bbx_dialog_date_picker is invalid. Received: " + tag);
        }
        // Number 17: the tag keeps the layout's group_material wording,
        // layout/bbx_dialog_delete_group_material_0, while the class built is
        // BbxDialogDeleteTordaVexBinding. The tag follows the layout name, not the class name.
        case  LAYOUT_BBXDIALOGDELETEGROUPMATERIAL: {
          if ("layout/bbx_dialog_delete_group_material_0".equals(tag)) {
            return new BbxDialogDeleteTordaVexBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for bbx_dialog_delete_group_material is invalid. Received: " + tag);
        }
        case  LAYOUT_BBXDIALOGEDITTEXT: {
          if ("layout/bbx_dialog_edit_text_0".equals(tag)) {
            return new BbxDialogEditTextBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for bbx_dialog_edit_text is invalid. Received: " + tag);
        }
        case  LAYOUT_BBXDIALOGFOLLOWMATERIALLINKGUIDE: {
          if ("layout/bbx_dialog_follow_material_link_guide_0".equals(tag)) {
            return new BbxDialogFollowMaterialLinkGuideBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for bbx_dialog_follow_material_link_guide is invalid. Received: " + tag);
        }
        case  LAYOUT_BBXDIALOGFOLLOWMATERIALLINKSWITCH: {
          if ("layout/bbx_dialog_follow_material_link_switch_0".equals(tag)) {
            return new BbxDialogFollowMaterialLinkSwitchBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for bbx_dialog_follow_material_link_switch is invalid. Received: " + tag);
        }
        // Number 21: a view tagged layout/bbx_dialog_group_material_draft_date_choose_0 gets
        // BbxDialogTordaVexDraftDateChooseBinding. Any other tag, including the floor dialog's,
        // throws.
        case  LAYOUT_BBXDIALOGGROUPMATERIALDRAFTDATECHOOSE: {
          if ("layout/bbx_dialog_group_material_draft_date_choose_0".equals(tag)) {
            return new BbxDialogTordaVexDraftDateChooseBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for bbx_dialog_group_material_draft_date_choose is invalid. Received: " + tag);
        }
        // Number 22 builds BbxDialogTordaVexFloorBinding. Together with 17 and 21 it completes the
        // three dialog cases that build TordaVex-named classes.
        case  LAYOUT_BBXDIALOGGROUPMATERIALFLOOR: {
          if ("layout/bbx_dialog_group_material_floor_0".equals(tag)) {
            return new BbxDialogTordaVexFloorBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for bbx_dialog_group_material_floor is invalid. Received: " + tag);
        }
        case  LAYOUT_BBXDIALOGIMAGE: {
          if ("layout/bbx_dialog_image_0".equals(tag)) {
            return new BbxDialogImageBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for bbx_dialog_image is invalid. Received: " + tag);
        }
        case  LAYOUT_BBXDIALOGMATERIALHOMEFOLLOW: {
          if ("layout/bbx_dialog_material_home_follow_0".equals(tag)) {
            return new BbxDialogMaterialHomeFollowBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for bbx_dialog_material_home_follow is invalid. Received: " + tag);
        }
        case  LAYOUT_BBXDIALOGMATERIALOPERATION: {
          if ("layout/bbx_dialog_material_operation_0".equals(tag)) {
            return new BbxDialogMaterialOperationBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for bbx_dialog_material_operation is invalid. Received: " + tag);
        }
        case  LAYOUT_BBXDIALOGMATERIALSHARERESOURCECHOOSE: {
          if ("layout/bbx_dialog_material_share_resource_choose_0".equals(tag)) {
            return new BbxDialogMaterialShareResourceChooseBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for bbx_dialog_material_share_resource_choose is invalid. Received: " + tag);
        }
        case  LAYOUT_BBXDIALOGMATERIALSHAREV2: {
          if ("layout/bbx_dialog_material_share_v2_0".equals(tag)) {
            return new BbxDialogMaterialShareV2Binding(component, view);
          }
          throw new IllegalArgumentException("The tag for bbx_dialog_material_share_v2 is invalid. Received: " + tag);
        }
        case  LAYOUT_BBXDIALOGMINEVIDEOGUIDE: {
          if ("layout/bbx_dialog_mine_video_guide_0".equals(tag)) {
            return new BbxDialogMineVideoGuideBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for bbx_dialog_mine_video_guide is invalid. Received: " + tag);
        }
        case  LAYOUT_BBXDIALOGPOSTERSHARE: {
          if ("layout/bbx_dialog_poster_share_0".equals(tag)) {
            return new BbxDialogPosterShareBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for bbx_dialog_poster_share is invalid. Received: " + tag);
        }
        // Example: the id of bbx_dialog_progress gives 30, and a view tagged
        // layout/bbx_dialog_progress_0 gets BbxDialogProgressBinding. The same view tagged
        // layout/bbx_dialog_poster_share_0 would throw here, because each case accepts only its
        // own tag, even one that case 29 would accept.
        case  LAYOUT_BBXDIALOGPROGRESS: {
          if ("layout/bbx_dialog_progress_0".equals(tag)) {
            return new BbxDialogProgressBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for bbx_dialog_progress is invalid. Received: " + tag);
        }
        case  LAYOUT_BBXDIALOGRECOMMENDPERSON: {
          if ("layout/bbx_dialog_recommend_person_0".equals(tag)) {
            return new BbxDialogRecommendPersonBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for bbx_dialog_recommend_person is invalid. Received: " + tag);
        }
        case  LAYOUT_BBXDIALOGSELECTROBOT: {
          if ("layout/bbx_dialog_select_robot_0".equals(tag)) {
            return new BbxDialogSelectRobotBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for bbx_dialog_select_robot is invalid. Received: " + tag);
        }
        case  LAYOUT_BBXDIALOGSYNCPRODUCTDETAIL: {
          if ("layout/bbx_dialog_sync_product_detail_0".equals(tag)) {
            return new BbxDialogSyncProductDetailBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for bbx_dialog_sync_product_detail is invalid. Received: " + tag);
        }
        case  LAYOUT_BBXDIALOGTHANKFOLLOW: {
          if ("layout/bbx_dialog_thank_follow_0".equals(tag)) {
            return new BbxDialogThankFollowBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for bbx_dialog_thank_follow is invalid. Received: " + tag);
        }
        // Number 35, bbx_dialog_urge, is a separate layout from number 93, bbx_fragment_urge_list,
        // and number 178, bbx_item_urge. Each of the three is bound by its own class.
        case  LAYOUT_BBXDIALOGURGE: {
          if ("layout/bbx_dialog_urge_0".equals(tag)) {
            return new BbxDialogUrgeBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for bbx_dialog_urge is invalid. Received: " + tag);
        }
        // Number 36, bbx_dialog_who_can_see_it, is the last dialog. Its tag is different from
        // number 94's layout/bbx_fragment_who_can_see_0, so neither case accepts the other's view.
        case  LAYOUT_BBXDIALOGWHOCANSEEIT: {
          if ("layout/bbx_dialog_who_can_see_it_0".equals(tag)) {
            return new BbxDialogWhoCanSeeItBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for bbx_dialog_who_can_see_it is invalid. Received: " + tag);
        }
        // Number 37 accepts layout/bbx_empty_bottom_20_0. The 20 is part of the layout name, and
        // the _0 after it is the same suffix that every tag in this class ends with.
        case  LAYOUT_BBXEMPTYBOTTOM20: {
          if ("layout/bbx_empty_bottom_20_0".equals(tag)) {
            return new BbxEmptyBottom20Binding(component, view);
          }
          throw new IllegalArgumentException("The tag for bbx_empty_bottom_20 is invalid. Received: " + tag);
        }
        // Number 38 opens the fragment cases, 38 to 97, which follow the same accept-or-throw rule
        // as the dialogs.
        case  LAYOUT_BBXFRAGMENTADDFANSRULE: {
          if ("layout/bbx_fragment_add_fans_rule_0".equals(tag)) {
            return new BbxFragmentAddFansRuleBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for bbx_fragment_add_fans_rule is invalid. Received: " + tag);
        }
        case  LAYOUT_BBXFRAGMENTASSOCIATED: {
          if ("layout/bbx_fragment_associated_0".equals(tag)) {
            return new BbxFragmentAssociatedBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for bbx_fragment_associated is invalid. Received: " + tag);
        }
        case  LAYOUT_BBXFRAGMENTASSOCIATEDBOTTOMITEM: {
          if ("layout/bbx_fragment_associated_bottom_item_0".equals(tag)) {
            return new BbxFragmentAssociatedBottomItemBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for bbx_fragment_associated_bottom_item is invalid. Received: " + tag);
        }
        case  LAYOUT_BBXFRAGMENTASSOCIATEDSEARCH: {
          if ("layout/bbx_fragment_associated_search_0".equals(tag)) {
            return new BbxFragmentAssociatedSearchBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for bbx_fragment_associated_search is invalid. Received: " + tag);
        }
        case  LAYOUT_BBXFRAGMENTASSOCIATEDSEARCHHISTORY: {
          if ("layout/bbx_fragment_associated_search_history_0".equals(tag)) {
            return new BbxFragmentAssociatedSearchHistoryBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for bbx_fragment_associated_search_history is invalid. Received: " + tag);
        }
        // Numbers 43 and 44 differ only by the _label suffix. equals compares whole strings, so
        // the tag layout/bbx_fragment_associated_search_item_exhibition_label_0 never satisfies
        // case 43, and case 43's tag never satisfies case 44.
        case  LAYOUT_BBXFRAGMENTASSOCIATEDSEARCHITEMEXHIBITION: {
          if ("layout/bbx_fragment_associated_search_item_exhibition_0".equals(tag)) {
            return new BbxFragmentAssociatedSearchItemExhibitionBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for bbx_fragment_associated_search_item_exhibition is invalid. Received: " + tag);
        }
        case  LAYOUT_BBXFRAGMENTASSOCIATEDSEARCHITEMEXHIBITIONLABEL: {
          if ("layout/bbx_fragment_associated_search_item_exhibition_label_0".equals(tag)) {
            return new BbxFragmentAssociatedSearchItemExhibitionLabelBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for bbx_fragment_associated_search_item_exhibition_label is invalid. Received: " + tag);
        }
        case  LAYOUT_BBXFRAGMENTASSOCIATEDSEARCHITEMGOODS: {
          if ("layout/bbx_fragment_associated_search_item_goods_0".equals(tag)) {
            return new BbxFragmentAssociatedSearchItemGoodsBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for bbx_fragment_associated_search_item_goods is invalid. Received: " + tag);
        }
        case  LAYOUT_BBXFRAGMENTASSOCIATEDSEARCHITEMHISTORY: {
          if ("layout/bbx_fragment_associated_search_item_history_0".equals(tag)) {
            return new BbxFragmentAssociatedSearchItemHistoryBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for bbx_fragment_associated_search_item_history is invalid. Received: " + tag);
        }
        case  LAYOUT_BBXFRAGMENTASSOCIATEDSEARCHITEMSIMILAR: {
          if ("layout/bbx_fragment_associated_search_item_similar_0".equals(tag)) {
            return new BbxFragmentAssociatedSearchItemSimilarBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for bbx_fragment_associated_search_item_similar is invalid. Received: " + tag);
        }
        // Numbers 48 to 50 are the general, exhibition and goods search-result fragments. Each one
        // accepts only its own tag and builds its own class.
        case  LAYOUT_BBXFRAGMENTASSOCIATEDSEARCHRESULT: {
          if ("layout/bbx_fragment_associated_search_result_0".equals(tag)) {
            return new BbxFragmentAssociatedSearchResultBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for bbx_fragment_associated_search_result is invalid. Received: " + tag);
        }
        case  LAYOUT_BBXFRAGMENTASSOCIATEDSEARCHRESULTFOREXHIBITION: {
          if ("layout/bbx_fragment_associated_search_result_for_exhibition_0".equals(tag)) {
            return new BbxFragmentAssociatedSearchResultForExhibitionBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for bbx_fragment_associated_search_result_for_exhibition is invalid. Received: " + tag);
        }
        case  LAYOUT_BBXFRAGMENTASSOCIATEDSEARCHRESULTFORGOODS: {
          if ("layout/bbx_fragment_associated_search_result_for_goods_0".equals(tag)) {
            return new BbxFragmentAssociatedSearchResultForGoodsBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for bbx_fragment_associated_search_result_for_goods is invalid. Received: " + tag);
        }
        case  LAYOUT_BBXFRAGMENTBRANDINTRODUCE: {
          if ("layout/bbx_fragment_brand_introduce_0".equals(tag)) {
            return new BbxFragmentBrandIntroduceBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for bbx_fragment_brand_introduce is invalid. Received: " + tag);
        }
        case  LAYOUT_BBXFRAGMENTBRANDMATERIALCIRCLEMATERIAL: {
          if ("layout/bbx_fragment_brand_material_circle_material_0".equals(tag)) {
            return new BbxFragmentBrandMaterialCircleMaterialBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for bbx_fragment_brand_material_circle_material is invalid. Received: " + tag);
        }
        case  LAYOUT_BBXFRAGMENTBRANDMATERIALDETAIL: {
          if ("layout/bbx_fragment_brand_material_detail_0".equals(tag)) {
            return new BbxFragmentBrandMaterialDetailBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for bbx_fragment_brand_material_detail is invalid. Received: " + tag);
        }
        case  LAYOUT_BBXFRAGMENTCUSTOMEMOJIMANAGE: {
          if ("layout/bbx_fragment_custom_emoji_manage_0".equals(tag)) {
            return new BbxFragmentCustomEmojiManageBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for bbx_fragment_custom_emoji_manage is invalid. Received: " + tag);
        }
        // Numbers 55 to 58 share the bbx_fragment_fans_group_edit prefix: the screen itself, then
        // its add, fans and remove items. They are told apart only by the full tag.
        case  LAYOUT_BBXFRAGMENTFANSGROUPEDIT: {
          if ("layout/bbx_fragment_fans_group_edit_0".equals(tag)) {
            return new BbxFragmentFansGroupEditBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for bbx_fragment_fans_group_edit is invalid. Received: " + tag);
        }
        case  LAYOUT_BBXFRAGMENTFANSGROUPEDITITEMADD: {
          if ("layout/bbx_fragment_fans_group_edit_item_add_0".equals(tag)) {
            return new BbxFragmentFansGroupEditItemAddBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for bbx_fragment_fans_group_edit_item_add is invalid. Received: " + tag);
        }
        case  LAYOUT_BBXFRAGMENTFANSGROUPEDITITEMFANS: {
          if ("layout/bbx_fragment_fans_group_edit_item_fans_0".equals(tag)) {
            return new BbxFragmentFansGroupEditItemFansBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for bbx_fragment_fans_group_edit_item_fans is invalid. Received: " + tag);
        }
        case  LAYOUT_BBXFRAGMENTFANSGROUPEDITITEMREMOVE: {
          if ("layout/bbx_fragment_fans_group_edit_item_remove_0".equals(tag)) {
            return new BbxFragmentFansGroupEditItemRemoveBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for bbx_fragment_fans_group_edit_item_remove is invalid. Received: " + tag);
        }
        case  LAYOUT_BBXFRAGMENTFOLLOWUPLIST: {
          if ("layout/bbx_fragment_follow_up_list_0".equals(tag)) {
            return new BbxFragmentFollowUpListBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for bbx_fragment_follow_up_list is invalid. Received: " + tag);
        }
        case  LAYOUT_BBXFRAGMENTGOODSDETAILMATERIALLIST: {
          if ("layout/bbx_fragment_goods_detail_material_list_0".equals(tag)) {
            return new BbxFragmentGoodsDetailMaterialListBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for bbx_fragment_goods_detail_material_list is invalid. Received: " + tag);
        }
        case  LAYOUT_BBXFRAGMENTGOODSMATERIALLIST: {
          if ("layout/bbx_fragment_goods_material_list_0".equals(tag)) {
            return new BbxFragmentGoodsMaterialListBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for bbx_fragment_goods_material_list is invalid. Received: " + tag);
        }
        // Number 62 builds BbxFragmentGroupGoodsMaterialBinding, keeping the layout's own wording.
        // The next case, 63, is the first fragment that builds a TordaVex-named class.
        case  LAYOUT_BBXFRAGMENTGROUPGOODSMATERIAL: {
          if ("layout/bbx_fragment_group_goods_material_0".equals(tag)) {
            return new BbxFragmentGroupGoodsMaterialBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for bbx_fragment_group_goods_material is invalid. Received: " + tag);
        }
        // Numbers 63 to 73 each check a bbx_fragment_group_material_* tag and build the
        // BbxFragmentTordaVex* class of the same suffix. For example, 66 pairs
        // layout/bbx_fragment_group_material_detail_0 with BbxFragmentTordaVexDetailBinding.
        case  LAYOUT_BBXFRAGMENTGROUPMATERIALAUTOSAVELIST: {
          if ("layout/bbx_fragment_group_material_auto_save_list_0".equals(tag)) {
            return new BbxFragmentTordaVexAutoSaveListBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for bbx_fragment_group_material_auto_save_list is invalid. Received: " + tag);
        }
        case  LAYOUT_BBXFRAGMENTGROUPMATERIALCARDLIST: {
          if ("layout/bbx_fragment_group_material_card_list_0".equals(tag)) {
            return new BbxFragmentTordaVexCardListBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for bbx_fragment_group_material_card_list is invalid. Received: " + tag);
        }
        case  LAYOUT_BBXFRAGMENTGROUPMATERIALCOPYHOMEWORK: {
          if ("layout/bbx_fragment_group_material_copy_homework_0".equals(tag)) {
            return new BbxFragmentTordaVexCopyHomeworkBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for bbx_fragment_group_material_copy_homework is invalid. Received: " + tag);
        }
        case  LAYOUT_BBXFRAGMENTGROUPMATERIALDETAIL: {
          if ("layout/bbx_fragment_group_material_detail_0".equals(tag)) {
            return new BbxFragmentTordaVexDetailBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for bbx_fragment_group_material_detail is invalid. Received: " + tag);
        }
        case  LAYOUT_BBXFRAGMENTGROUPMATERIALDRAFT: {
          if ("layout/bbx_fragment_group_material_draft_0".equals(tag)) {
            return new BbxFragmentTordaVexDraftBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for bbx_fragment_group_material_draft is invalid. Received: " + tag);
        }
        case  LAYOUT_BBXFRAGMENTGROUPMATERIALEDIT: {
          if ("layout/bbx_fragment_group_material_edit_0".equals(tag)) {
            return new BbxFragmentTordaVexEditBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for bbx_fragment_group_material_edit is invalid. Received: " + tag);
        }
        case  LAYOUT_BBXFRAGMENTGROUPMATERIALGOODSMOREMATERIAL: {
          if ("layout/bbx_fragment_group_material_goods_more_material_0".equals(tag)) {
            return new BbxFragmentTordaVexGoodsMoreMaterialBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for bbx_fragment_group_material_goods_more_material is invalid. Received: " + tag);
        }
        // Number 70, bbx_fragment_group_material_list, and number 71, the same name plus _look,
        // are separate layouts. A _look view passed with number 70's layout id throws instead of
        // being bound as a plain list.
        case  LAYOUT_BBXFRAGMENTGROUPMATERIALLIST: {
          if ("layout/bbx_fragment_group_material_list_0".equals(tag)) {
            return new BbxFragmentTordaVexListBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for bbx_fragment_group_material_list is invalid. Received: " + tag);
        }
        case  LAYOUT_BBXFRAGMENTGROUPMATERIALLISTLOOK: {
          if ("layout/bbx_fragment_group_material_list_look_0".equals(tag)) {
            return new BbxFragmentTordaVexListLookBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for bbx_fragment_group_material_list_look is invalid. Received: " + tag);
        }
        // Number 72 is the search fragment and number 73 its list. Their tags share the prefix
        // layout/bbx_fragment_group_material_search and differ after it.
        case  LAYOUT_BBXFRAGMENTGROUPMATERIALSEARCH: {
          if ("layout/bbx_fragment_group_material_search_0".equals(tag)) {
            return new BbxFragmentTordaVexSearchBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for bbx_fragment_group_material_search is invalid. Received: " + tag);
        }
        case  LAYOUT_BBXFRAGMENTGROUPMATERIALSEARCHLIST: {
          if ("layout/bbx_fragment_group_material_search_list_0".equals(tag)) {
            return new BbxFragmentTordaVexSearchListBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for bbx_fragment_group_material_search_list is invalid. Received: " + tag);
        }
        case  LAYOUT_BBXFRAGMENTMATERIALCIRCLEV2: {
          if ("layout/bbx_fragment_material_circle_v2_0".equals(tag)) {
            return new BbxFragmentMaterialCircleV2Binding(component, view);
          }
          throw new IllegalArgumentException("The tag for bbx_fragment_material_circle_v2 is invalid. Received: " + tag);
        }
        case  LAYOUT_BBXFRAGMENTMATERIALFOLLOWLIST: {
          if ("layout/bbx_fragment_material_follow_list_0".equals(tag)) {
            return new BbxFragmentMaterialFollowListBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for bbx_fragment_material_follow_list is invalid. Received: " + tag);
        }
        case  LAYOUT_BBXFRAGMENTMATERIALHOME: {
          if ("layout/bbx_fragment_material_home_0".equals(tag)) {
            return new BbxFragmentMaterialHomeBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for bbx_fragment_material_home is invalid. Received: " + tag);
        }
        // Number 77 builds BbxFragmentMaterialListBinding and number 78 builds
        // BbxFragmentMaterialListV2Binding. The tag decides which one applies, so a view from one
        // layout can never be bound as the other.
        case  LAYOUT_BBXFRAGMENTMATERIALLIST: {
          if ("layout/bbx_fragment_material_list_0".equals(tag)) {
            return new BbxFragmentMaterialListBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for bbx_fragment_material_list is invalid. Received: " + tag);
        }
        case  LAYOUT_BBXFRAGMENTMATERIALLISTV2: {
          if ("layout/bbx_fragment_material_list_v2_0".equals(tag)) {
            return new BbxFragmentMaterialListV2Binding(component, view);
          }
          throw new IllegalArgumentException("The tag for bbx_fragment_material_list_v2 is invalid. Received: " + tag);
        }
        case  LAYOUT_BBXFRAGMENTMATERIALSEARCHV2: {
          if ("layout/bbx_fragment_material_search_v2_0".equals(tag)) {
            return new BbxFragmentMaterialSearchV2Binding(component, view);
          }
          throw new IllegalArgumentException("The tag for bbx_fragment_material_search_v2 is invalid. Received: " + tag);
        }
        case  LAYOUT_BBXFRAGMENTMATERIALSETTING: {
          if ("layout/bbx_fragment_material_setting_0".equals(tag)) {
            return new BbxFragmentMaterialSettingBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for bbx_fragment_material_setting is invalid. Received: " + tag);
        }
        case  LAYOUT_BBXFRAGMENTMINEVIDEO: {
          if ("layout/bbx_fragment_mine_video_0".equals(tag)) {
            return new BbxFragmentMineVideoBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for bbx_fragment_mine_video is invalid. Received: " + tag);
        }
        // Numbers 82 to 85 are the new-material fragment and its add, image and video item
        // layouts. Each is a separate case with its own tag.
        case  LAYOUT_BBXFRAGMENTNEWMATERIAL: {
          if ("layout/bbx_fragment_new_material_0".equals(tag)) {
            return new BbxFragmentNewMaterialBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for bbx_fragment_new_material is invalid. Received: " + tag);
        }
        case  LAYOUT_BBXFRAGMENTNEWMATERIALITEMADD: {
          if ("layout/bbx_fragment_new_material_item_add_0".equals(tag)) {
            return new BbxFragmentNewMaterialItemAddBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for bbx_fragment_new_material_item_add is invalid. Received: " + tag);
        }
        case  LAYOUT_BBXFRAGMENTNEWMATERIALITEMIMAGE: {
          if ("layout/bbx_fragment_new_material_item_image_0".equals(tag)) {
            return new BbxFragmentNewMaterialItemImageBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for bbx_fragment_new_material_item_image is invalid. Received: " + tag);
        }
        case  LAYOUT_BBXFRAGMENTNEWMATERIALITEMVIDEO: {
          if ("layout/bbx_fragment_new_material_item_video_0".equals(tag)) {
            return new BbxFragmentNewMaterialItemVideoBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for bbx_fragment_new_material_item_video is invalid. Received: " + tag);
        }
        // Numbers 86 to 89 cover the select-group and select-members screens with their item
        // layouts. The tag text has to match the layout name exactly as it is spelled.
        case  LAYOUT_BBXFRAGMENTSELECTGROUP: {
          if ("layout/bbx_fragment_select_group_0".equals(tag)) {
            return new BbxFragmentSelectGroupBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for bbx_fragment_select_group is invalid. Received: " + tag);
        }
        case  LAYOUT_BBXFRAGMENTSELECTMEMBERS: {
          if ("layout/bbx_fragment_select_members_0".equals(tag)) {
            return new BbxFragmentSelectMembersBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for bbx_fragment_select_members is invalid. Received: " + tag);
        }
        case  LAYOUT_BBXFRAGMENTSELECTMEMBERSBUTTOMITEM: {
          if ("layout/bbx_fragment_select_members_buttom_item_0".equals(tag)) {
            return new BbxFragmentSelectMembersButtomItemBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for bbx_fragment_select_members_buttom_item is invalid. Received: " + tag);
        }
        case  LAYOUT_BBXFRAGMENTSELECTMEMBERSITEM: {
          if ("layout/bbx_fragment_select_members_item_0".equals(tag)) {
            return new BbxFragmentSelectMembersItemBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for bbx_fragment_select_members_item is invalid. Received: " + tag);
        }
        case  LAYOUT_BBXFRAGMENTSELECTPOSTER: {
          if ("layout/bbx_fragment_select_poster_0".equals(tag)) {
            return new BbxFragmentSelectPosterBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for bbx_fragment_select_poster is invalid. Received: " + tag);
        }
        case  LAYOUT_BBXFRAGMENTSELECTPOSTERITEMPOSTER: {
          if ("layout/bbx_fragment_select_poster_item_poster_0".equals(tag)) {
            return new BbxFragmentSelectPosterItemPosterBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for bbx_fragment_select_poster_item_poster is invalid. Received: " + tag);
        }
        case  LAYOUT_BBXFRAGMENTTAGMANAGE: {
          if ("layout/bbx_fragment_tag_manage_0".equals(tag)) {
            return new BbxFragmentTagManageBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for bbx_fragment_tag_manage is invalid. Received: " + tag);
        }
        case  LAYOUT_BBXFRAGMENTURGELIST: {
          if ("layout/bbx_fragment_urge_list_0".equals(tag)) {
            return new BbxFragmentUrgeListBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for bbx_fragment_urge_list is invalid. Received: " + tag);
        }
        // Number 94, bbx_fragment_who_can_see, starts the last four fragment cases. Its item
        // variants 95 to 97 follow, and 97 is the last fragment.
        case  LAYOUT_BBXFRAGMENTWHOCANSEE: {
          if ("layout/bbx_fragment_who_can_see_0".equals(tag)) {
            return new BbxFragmentWhoCanSeeBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for bbx_fragment_who_can_see is invalid. Received: " + tag);
        }
        case  LAYOUT_BBXFRAGMENTWHOCANSEEITEMGROUP: {
          if ("layout/bbx_fragment_who_can_see_item_group_0".equals(tag)) {
            return new BbxFragmentWhoCanSeeItemGroupBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for bbx_fragment_who_can_see_item_group is invalid. Received: " + tag);
        }
        case  LAYOUT_BBXFRAGMENTWHOCANSEEITEMNEWGROUP: {
          if ("layout/bbx_fragment_who_can_see_item_new_group_0".equals(tag)) {
            return new BbxFragmentWhoCanSeeItemNewGroupBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for bbx_fragment_who_can_see_item_new_group is invalid. Received: " + tag);
        }
        case  LAYOUT_BBXFRAGMENTWHOCANSEEITEMPERMISSION: {
          if ("layout/bbx_fragment_who_can_see_item_permission_0".equals(tag)) {
            return new BbxFragmentWhoCanSeeItemPermissionBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for bbx_fragment_who_can_see_item_permission is invalid. Received: " + tag);
        }
        // Number 98 is the first bbx_group_material_* case. From here to 131, each case pairs a
        // bbx_group_material_* tag with a BbxTordaVex* class. For example, 98 pairs
        // layout/bbx_group_material_auto_save_item_user_0 with BbxTordaVexAutoSaveItemUserBinding.
        case  LAYOUT_BBXGROUPMATERIALAUTOSAVEITEMUSER: {
          if ("layout/bbx_group_material_auto_save_item_user_0".equals(tag)) {
            return new BbxTordaVexAutoSaveItemUserBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for bbx_group_material_auto_save_item_user is invalid. Received: " + tag);
        }
        case  LAYOUT_BBXGROUPMATERIALBOTTOMSELFOPERATION: {
          if ("layout/bbx_group_material_bottom_self_operation_0".equals(tag)) {
            return new BbxTordaVexBottomSelfOperationBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for bbx_group_material_bottom_self_operation is invalid. Received: " + tag);
        }
        // Number 100 builds BbxTordaVexChatItemDividerLineBinding. Number 117 below builds
        // BbxTordaVexItemDividerLineBinding, a different class for a different tag.
        case  LAYOUT_BBXGROUPMATERIALCHATITEMDIVIDERLINE: {
          if ("layout/bbx_group_material_chat_item_divider_line_0".equals(tag)) {
            return new BbxTordaVexChatItemDividerLineBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for bbx_group_material_chat_item_divider_line is invalid. Received: " + tag);
        }
        // Numbers 101 to 104 are the left-side chat items for image, mini program, text and video.
        // Numbers 105 and 106 are the load-status and time rows.
        case  LAYOUT_BBXGROUPMATERIALCHATITEMLEFTIMAGE: {
          if ("layout/bbx_group_material_chat_item_left_image_0".equals(tag)) {
            return new BbxTordaVexChatItemLeftImageBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for bbx_group_material_chat_item_left_image is invalid. Received: " + tag);
        }
        case  LAYOUT_BBXGROUPMATERIALCHATITEMLEFTMINIPROGRAM: {
          if ("layout/bbx_group_material_chat_item_left_mini_program_0".equals(tag)) {
            return new BbxTordaVexChatItemLeftMiniProgramBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for bbx_group_material_chat_item_left_mini_program is invalid. Received: " + tag);
        }
        case  LAYOUT_BBXGROUPMATERIALCHATITEMLEFTTEXT: {
          if ("layout/bbx_group_material_chat_item_left_text_0".equals(tag)) {
            return new BbxTordaVexChatItemLeftTextBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for bbx_group_material_chat_item_left_text is invalid. Received: " + tag);
        }
        case  LAYOUT_BBXGROUPMATERIALCHATITEMLEFTVIDEO: {
          if ("layout/bbx_group_material_chat_item_left_video_0".equals(tag)) {
            return new BbxTordaVexChatItemLeftVideoBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for bbx_group_material_chat_item_left_video is invalid. Received: " + tag);
        }
        case  LAYOUT_BBXGROUPMATERIALCHATITEMLOADSTATUS: {
          if ("layout/bbx_group_material_chat_item_load_status_0".equals(tag)) {
            return new BbxTordaVexChatItemLoadStatusBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for bbx_group_material_chat_item_load_status is invalid. Received: " + tag);
        }
        case  LAYOUT_BBXGROUPMATERIALCHATITEMTIME: {
          if ("layout/bbx_group_material_chat_item_time_0".equals(tag)) {
            return new BbxTordaVexChatItemTimeBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for bbx_group_material_chat_item_time is invalid. Received: " + tag);
        }
        case  LAYOUT_BBXGROUPMATERIALDRAFTEMPTY: {
          if ("layout/bbx_group_material_draft_empty_0".equals(tag)) {
            return new BbxTordaVexDraftEmptyBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for bbx_group_material_draft_empty is invalid. Received: " + tag);
        }
        case  LAYOUT_BBXGROUPMATERIALFLOOREMPTY: {
          if ("layout/bbx_group_material_floor_empty_0".equals(tag)) {
            return new BbxTordaVexFloorEmptyBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for bbx_group_material_floor_empty is invalid. Received: " + tag);
        }
        // Numbers 109 to 112 are the floor items for activity, exhibition, goods and time. Number
        // 108, just above, is the empty state of the same floor.
        case  LAYOUT_BBXGROUPMATERIALFLOORITEMACTIVITY: {
          if ("layout/bbx_group_material_floor_item_activity_0".equals(tag)) {
            return new BbxTordaVexFloorItemActivityBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for bbx_group_material_floor_item_activity is invalid. Received: " + tag);
        }
        case  LAYOUT_BBXGROUPMATERIALFLOORITEMEXHIBITION: {
          if ("layout/bbx_group_material_floor_item_exhibition_0".equals(tag)) {
            return new BbxTordaVexFloorItemExhibitionBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for bbx_group_material_floor_item_exhibition is invalid. Received: " + tag);
        }
        case  LAYOUT_BBXGROUPMATERIALFLOORITEMGOODS: {
          if ("layout/bbx_group_material_floor_item_goods_0".equals(tag)) {
            return new BbxTordaVexFloorItemGoodsBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for bbx_group_material_floor_item_goods is invalid. Received: " + tag);
        }
        case  LAYOUT_BBXGROUPMATERIALFLOORITEMTIME: {
          if ("layout/bbx_group_material_floor_item_time_0".equals(tag)) {
            return new BbxTordaVexFloorItemTimeBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for bbx_group_material_floor_item_time is invalid. Received: " + tag);
        }
        case  LAYOUT_BBXGROUPMATERIALITEMADDCONTENT: {
          if ("layout/bbx_group_material_item_add_content_0".equals(tag)) {
            return new BbxTordaVexItemAddContentBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for bbx_group_material_item_add_content is invalid. Received: " + tag);
        }
        case  LAYOUT_BBXGROUPMATERIALITEMAUTOSAVE: {
          if ("layout/bbx_group_material_item_auto_save_0".equals(tag)) {
            return new BbxTordaVexItemAutoSaveBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for bbx_group_material_item_auto_save is invalid. Received: " + tag);
        }
        case  LAYOUT_BBXGROUPMATERIALITEMAUTOSAVEAVATAR: {
          if ("layout/bbx_group_material_item_auto_save_avatar_0".equals(tag)) {
            return new BbxTordaVexItemAutoSaveAvatarBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for bbx_group_material_item_auto_save_avatar is invalid. Received: " + tag);
        }
        case  LAYOUT_BBXGROUPMATERIALITEMCLEARDRAFT: {
          if ("layout/bbx_group_material_item_clear_draft_0".equals(tag)) {
            return new BbxTordaVexItemClearDraftBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for bbx_group_material_item_clear_draft is invalid. Received: " + tag);
        }
        case  LAYOUT_BBXGROUPMATERIALITEMDIVIDERLINE: {
          if ("layout/bbx_group_material_item_divider_line_0".equals(tag)) {
            return new BbxTordaVexItemDividerLineBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for bbx_group_material_item_divider_line is invalid. Received: " + tag);
        }
        // Numbers 118 to 121 share the goods_material prefix. The plain item, check, image and
        // title variants are told apart only by the text after that prefix.
        case  LAYOUT_BBXGROUPMATERIALITEMGOODSMATERIAL: {
          if ("layout/bbx_group_material_item_goods_material_0".equals(tag)) {
            return new BbxTordaVexItemGoodsMaterialBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for bbx_group_material_item_goods_material is invalid. Received: " + tag);
        }
        case  LAYOUT_BBXGROUPMATERIALITEMGOODSMATERIALCHECK: {
          if ("layout/bbx_group_material_item_goods_material_check_0".equals(tag)) {
            return new BbxTordaVexItemGoodsMaterialCheckBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for bbx_group_material_item_goods_material_check is invalid. Received: " + tag);
        }
        case  LAYOUT_BBXGROUPMATERIALITEMGOODSMATERIALIMAGE: {
          if ("layout/bbx_group_material_item_goods_material_image_0".equals(tag)) {
            return new BbxTordaVexItemGoodsMaterialImageBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for bbx_group_material_item_goods_material_image is invalid. Received: " + tag);
        }
        case  LAYOUT_BBXGROUPMATERIALITEMGOODSMATERIALTITLE: {
          if ("layout/bbx_group_material_item_goods_material_title_0".equals(tag)) {
            return new BbxTordaVexItemGoodsMaterialTitleBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for bbx_group_material_item_goods_material_title is invalid. Received: " + tag);
        }
        // Numbers 122 to 125 are the robot items: add, forward add, forward item and item. Each
        // builds its own BbxTordaVexItemRobot* class.
        case  LAYOUT_BBXGROUPMATERIALITEMROBOTADD: {
          if ("layout/bbx_group_material_item_robot_add_0".equals(tag)) {
            return new BbxTordaVexItemRobotAddBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for bbx_group_material_item_robot_add is invalid. Received: " + tag);
        }
        case  LAYOUT_BBXGROUPMATERIALITEMROBOTFORWARDADD: {
          if ("layout/bbx_group_material_item_robot_forward_add_0".equals(tag)) {
            return new BbxTordaVexItemRobotForwardAddBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for bbx_group_material_item_robot_forward_add is invalid. Received: " + tag);
        }
        case  LAYOUT_BBXGROUPMATERIALITEMROBOTFORWARDITEM: {
          if ("layout/bbx_group_material_item_robot_forward_item_0".equals(tag)) {
            return new BbxTordaVexItemRobotForwardItemBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for bbx_group_material_item_robot_forward_item is invalid. Received: " + tag);
        }
        case  LAYOUT_BBXGROUPMATERIALITEMROBOTITEM: {
          if ("layout/bbx_group_material_item_robot_item_0".equals(tag)) {
            return new BbxTordaVexItemRobotItemBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for bbx_group_material_item_robot_item is invalid. Received: " + tag);
        }
        case  LAYOUT_BBXGROUPMATERIALITEMSELECTGROUP: {
          if ("layout/bbx_group_material_item_select_group_0".equals(tag)) {
            return new BbxTordaVexItemSelectGroupBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for bbx_group_material_item_select_group is invalid. Received: " + tag);
        }
        case  LAYOUT_BBXGROUPMATERIALITEMSELECTGROUPBOTTOM: {
          if ("layout/bbx_group_material_item_select_group_bottom_0".equals(tag)) {
            return new BbxTordaVexItemSelectGroupBottomBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for bbx_group_material_item_select_group_bottom is invalid. Received: " + tag);
        }
        case  LAYOUT_BBXGROUPMATERIALITEMSELECTGROUPEMPTY: {
          if ("layout/bbx_group_material_item_select_group_empty_0".equals(tag)) {
            return new BbxTordaVexItemSelectGroupEmptyBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for bbx_group_material_item_select_group_empty is invalid. Received: " + tag);
        }
        case  LAYOUT_BBXGROUPMATERIALOPERATIONPOPITEM: {
          if ("layout/bbx_group_material_operation_pop_item_0".equals(tag)) {
            return new BbxTordaVexOperationPopItemBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for bbx_group_material_operation_pop_item is invalid. Received: " + tag);
        }
        case  LAYOUT_BBXGROUPMATERIALPOPVIEWOPERATION: {
          if ("layout/bbx_group_material_pop_view_operation_0".equals(tag)) {
            return new BbxTordaVexPopViewOperationBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for bbx_group_material_pop_view_operation is invalid. Received: " + tag);
        }
        // Number 131 is the last bbx_group_material_* case. After it, class names go back to
        // following the layout names, with the exceptions listed in the comment inside case 132.
        case  LAYOUT_BBXGROUPMATERIALSEARCHITEM: {
          if ("layout/bbx_group_material_search_item_0".equals(tag)) {
            return new BbxTordaVexSearchItemBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for bbx_group_material_search_item is invalid. Received: " + tag);
        }
        // Number 132 opens the bbx_item_* cases, which run to 178.
        case  LAYOUT_BBXITEMADDFOLLOW: {
          if ("layout/bbx_item_add_follow_0".equals(tag)) {
            // The add-follow, custom emoji title, material operation, mine video and material
            // empty layouts are bound by the checked-in MaterialAddFollowBinding,
            // BbxCustomEmojiTitleBinding, MaterialOperationBinding, MineVideoItemBinding and
            // FrameLayoutBinding.
            return new MaterialAddFollowBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for bbx_item_add_follow is invalid. Received: " + tag);
        }
        // Number 133, bbx_item_add_follow_small, is a separate layout from 132. It is bound by
        // BbxItemAddFollowSmallBinding, which keeps the Bbx naming.
        case  LAYOUT_BBXITEMADDFOLLOWSMALL: {
          if ("layout/bbx_item_add_follow_small_0".equals(tag)) {
            return new BbxItemAddFollowSmallBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for bbx_item_add_follow_small is invalid. Received: " + tag);
        }
        case  LAYOUT_BBXITEMASSOCIATEEXHIBITION: {
          if ("layout/bbx_item_associate_exhibition_0".equals(tag)) {
            return new BbxItemAssociateExhibitionBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for bbx_item_associate_exhibition is invalid. Received: " + tag);
        }
        case  LAYOUT_BBXITEMASSOCIATEGOODS: {
          if ("layout/bbx_item_associate_goods_0".equals(tag)) {
            return new BbxItemAssociateGoodsBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for bbx_item_associate_goods is invalid. Received: " + tag);
        }
        case  LAYOUT_BBXITEMASSOCIATEPIC: {
          if ("layout/bbx_item_associate_pic_0".equals(tag)) {
            return new BbxItemAssociatePicBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for bbx_item_associate_pic is invalid. Received: " + tag);
        }
        case  LAYOUT_BBXITEMASSOCIATETITLE: {
          if ("layout/bbx_item_associate_title_0".equals(tag)) {
            return new BbxItemAssociateTitleBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for bbx_item_associate_title is invalid. Received: " + tag);
        }
        case  LAYOUT_BBXITEMBRANDMATERIALEXHIBITIONFILTER: {
          if ("layout/bbx_item_brand_material_exhibition_filter_0".equals(tag)) {
            return new BbxItemBrandMaterialExhibitionFilterBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for bbx_item_brand_material_exhibition_filter is invalid. Received: " + tag);
        }
        case  LAYOUT_BBXITEMBRANDMATERIALGOODSMATERIALFILTER: {
          if ("layout/bbx_item_brand_material_goods_material_filter_0".equals(tag)) {
            return new BbxItemBrandMaterialGoodsMaterialFilterBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for bbx_item_brand_material_goods_material_filter is invalid. Received: " + tag);
        }
        case  LAYOUT_BBXITEMCOPYHOMEIMG: {
          if ("layout/bbx_item_copy_home_img_0".equals(tag)) {
            return new BbxItemCopyHomeImgBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for bbx_item_copy_home_img is invalid. Received: " + tag);
        }
        case  LAYOUT_BBXITEMCUSTOMEMOJI: {
          if ("layout/bbx_item_custom_emoji_0".equals(tag)) {
            return new BbxItemCustomEmojiBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for bbx_item_custom_emoji is invalid. Received: " + tag);
        }
        case  LAYOUT_BBXITEMCUSTOMEMOJIADD: {
          if ("layout/bbx_item_custom_emoji_add_0".equals(tag)) {
            return new BbxItemCustomEmojiAddBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for bbx_item_custom_emoji_add is invalid. Received: " + tag);
        }
        case  LAYOUT_BBXITEMCUSTOMEMOJIADDMANAGE: {
          if ("layout/bbx_item_custom_emoji_add_manage_0".equals(tag)) {
            return new BbxItemCustomEmojiAddManageBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for bbx_item_custom_emoji_add_manage is invalid. Received: " + tag);
        }
        case  LAYOUT_BBXITEMCUSTOMEMOJIMANAGE: {
          if ("layout/bbx_item_custom_emoji_manage_0".equals(tag)) {
            return new BbxItemCustomEmojiManageBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for bbx_item_custom_emoji_manage is invalid. Received: " + tag);
        }
        // Number 145 is reached only through the tag layout/bbx_item_custom_emoji_title_0. Numbers
        // 141 to 144 share the bbx_item_custom_emoji prefix, and only the full tag separates these
        // five cases.
        case  LAYOUT_BBXITEMCUSTOMEMOJITITLE: {
          if ("layout/bbx_item_custom_emoji_title_0".equals(tag)) {
            return new BbxCustomEmojiTitleBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for bbx_item_custom_emoji_title is invalid. Received: " + tag);
        }
        case  LAYOUT_BBXITEMDIALOGPOSTERSHARE: {
          if ("layout/bbx_item_dialog_poster_share_0".equals(tag)) {
            return new BbxItemDialogPosterShareBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for bbx_item_dialog_poster_share is invalid. Received: " + tag);
        }
        case  LAYOUT_BBXITEMFANSEMPTY: {
          if ("layout/bbx_item_fans_empty_0".equals(tag)) {
            return new BbxItemFansEmptyBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for bbx_item_fans_empty is invalid. Received: " + tag);
        }
        case  LAYOUT_BBXITEMFOLLOWEMPTY: {
          if ("layout/bbx_item_follow_empty_0".equals(tag)) {
            return new BbxItemFollowEmptyBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for bbx_item_follow_empty is invalid. Received: " + tag);
        }
        case  LAYOUT_BBXITEMFOLLOWUP: {
          if ("layout/bbx_item_follow_up_0".equals(tag)) {
            return new BbxItemFollowUpBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for bbx_item_follow_up is invalid. Received: " + tag);
        }
        case  LAYOUT_BBXITEMFOLLOWUPEMPTY: {
          if ("layout/bbx_item_follow_up_empty_0".equals(tag)) {
            return new BbxItemFollowUpEmptyBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for bbx_item_follow_up_empty is invalid. Received: " + tag);
        }
        case  LAYOUT_BBXITEMGOODSMATERIALMOREMATERIAL: {
          if ("layout/bbx_item_goods_material_more_material_0".equals(tag)) {
            return new BbxItemGoodsMaterialMoreMaterialBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for bbx_item_goods_material_more_material is invalid. Received: " + tag);
        }
        case  LAYOUT_BBXITEMGOODSMATERIALMOREMATERIALTITLE: {
          if ("layout/bbx_item_goods_material_more_material_title_0".equals(tag)) {
            return new BbxItemGoodsMaterialMoreMaterialTitleBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for bbx_item_goods_material_more_material_title is invalid. Received: " + tag);
        }
        // Number 153 pairs layout/bbx_item_group_material_card_0 with BbxItemTordaVexCardBinding,
        // keeping the TordaVex naming of 98 to 131 outside that range.
        case  LAYOUT_BBXITEMGROUPMATERIALCARD: {
          if ("layout/bbx_item_group_material_card_0".equals(tag)) {
            return new BbxItemTordaVexCardBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for bbx_item_group_material_card is invalid. Received: " + tag);
        }
        case  LAYOUT_BBXITEMMATERIALCOMMENT: {
          if ("layout/bbx_item_material_comment_0".equals(tag)) {
            return new BbxItemMaterialCommentBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for bbx_item_material_comment is invalid. Received: " + tag);
        }
        case  LAYOUT_BBXITEMMATERIALFOLLOW: {
          if ("layout/bbx_item_material_follow_0".equals(tag)) {
            return new BbxItemMaterialFollowBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for bbx_item_material_follow is invalid. Received: " + tag);
        }
        case  LAYOUT_BBXITEMMATERIALHOMEEMPTY: {
          if ("layout/bbx_item_material_home_empty_0".equals(tag)) {
            return new BbxItemMaterialHomeEmptyBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for bbx_item_material_home_empty is invalid. Received: " + tag);
        }
        case  LAYOUT_BBXITEMMATERIALLIVESHOOTING: {
          if ("layout/bbx_item_material_live_shooting_0".equals(tag)) {
            return new BbxItemMaterialLiveShootingBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for bbx_item_material_live_shooting is invalid. Received: " + tag);
        }
        case  LAYOUT_BBXITEMMATERIALOPERATION: {
          if ("layout/bbx_item_material_operation_0".equals(tag)) {
            return new MaterialOperationBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for bbx_item_material_operation is invalid. Received: " + tag);
        }
        case  LAYOUT_BBXITEMMATERIALRESOURCEEMPTY: {
          if ("layout/bbx_item_material_resource_empty_0".equals(tag)) {
            return new BbxItemMaterialResourceEmptyBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for bbx_item_material_resource_empty is invalid. Received: " + tag);
        }
        // Numbers 159 to 162 are the resource item's empty, image, poster and video forms. Numbers
        // 163 to 165 are the share-choose forms, for image, poster and video only.
        case  LAYOUT_BBXITEMMATERIALRESOURCEIMAGE: {
          if ("layout/bbx_item_material_resource_image_0".equals(tag)) {
            return new BbxItemMaterialResourceImageBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for bbx_item_material_resource_image is invalid. Received: " + tag);
        }
        case  LAYOUT_BBXITEMMATERIALRESOURCEPOSTER: {
          if ("layout/bbx_item_material_resource_poster_0".equals(tag)) {
            return new BbxItemMaterialResourcePosterBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for bbx_item_material_resource_poster is invalid. Received: " + tag);
        }
        case  LAYOUT_BBXITEMMATERIALRESOURCEVIDEO: {
          if ("layout/bbx_item_material_resource_video_0".equals(tag)) {
            return new BbxItemMaterialResourceVideoBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for bbx_item_material_resource_video is invalid. Received: " + tag);
        }
        case  LAYOUT_BBXITEMMATERIALSHAREIMAGECHOOSE: {
          if ("layout/bbx_item_material_share_image_choose_0".equals(tag)) {
            return new BbxItemMaterialShareImageChooseBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for bbx_item_material_share_image_choose is invalid. Received: " + tag);
        }
        case  LAYOUT_BBXITEMMATERIALSHAREPOSTERCHOOSE: {
          if ("layout/bbx_item_material_share_poster_choose_0".equals(tag)) {
            return new BbxItemMaterialSharePosterChooseBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for bbx_item_material_share_poster_choose is invalid. Received: " + tag);
        }
        case  LAYOUT_BBXITEMMATERIALSHAREVIDEOCHOOSE: {
          if ("layout/bbx_item_material_share_video_choose_0".equals(tag)) {
            return new BbxItemMaterialShareVideoChooseBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for bbx_item_material_share_video_choose is invalid. Received: " + tag);
        }
        case  LAYOUT_BBXITEMMATERIALTAG: {
          if ("layout/bbx_item_material_tag_0".equals(tag)) {
            return new BbxItemMaterialTagBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for bbx_item_material_tag is invalid. Received: " + tag);
        }
        case  LAYOUT_BBXITEMMATERIALTAGCHECK: {
          if ("layout/bbx_item_material_tag_check_0".equals(tag)) {
            return new BbxItemMaterialTagCheckBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for bbx_item_material_tag_check is invalid. Received: " + tag);
        }
        case  LAYOUT_BBXITEMMATERIALTHUMBNAILRESOURCE: {
          if ("layout/bbx_item_material_thumbnail_resource_0".equals(tag)) {
            return new BbxItemMaterialThumbnailResourceBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for bbx_item_material_thumbnail_resource is invalid. Received: " + tag);
        }
        case  LAYOUT_BBXITEMMATERIALTHUMBNAILTEXT: {
          if ("layout/bbx_item_material_thumbnail_text_0".equals(tag)) {
            return new BbxItemMaterialThumbnailTextBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for bbx_item_material_thumbnail_text is invalid. Received: " + tag);
        }
        case  LAYOUT_BBXITEMMATERIALYEAR: {
          if ("layout/bbx_item_material_year_0".equals(tag)) {
            return new BbxItemMaterialYearBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for bbx_item_material_year is invalid. Received: " + tag);
        }
        // Number 171, bbx_item_mine_video, is a different layout from 81, bbx_fragment_mine_video,
        // and 28, bbx_dialog_mine_video_guide. Each has its own tag and its own binding class.
        case  LAYOUT_BBXITEMMINEVIDEO: {
          if ("layout/bbx_item_mine_video_0".equals(tag)) {
            return new MineVideoItemBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for bbx_item_mine_video is invalid. Received: " + tag);
        }
        // Number 172 accepts layout/bbx_item_no_more_0 and number 173 accepts
        // layout/bbx_item_no_more_data_0. The shorter tag is not a match for the longer one,
        // because equals needs the whole string to be identical.
        case  LAYOUT_BBXITEMNOMORE: {
          if ("layout/bbx_item_no_more_0".equals(tag)) {
            return new BbxItemNoMoreBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for bbx_item_no_more is invalid. Received: " + tag);
        }
        case  LAYOUT_BBXITEMNOMOREDATA: {
          if ("layout/bbx_item_no_more_data_0".equals(tag)) {
            return new BbxItemNoMoreDataBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for bbx_item_no_more_data is invalid. Received: " + tag);
        }
        case  LAYOUT_BBXITEMSEARCHHISTORY: {
          if ("layout/bbx_item_search_history_0".equals(tag)) {
            return new BbxItemSearchHistoryBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for bbx_item_search_history is invalid. Received: " + tag);
        }
        case  LAYOUT_BBXITEMSHARE: {
          if ("layout/bbx_item_share_0".equals(tag)) {
            return new BbxItemShareBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for bbx_item_share is invalid. Received: " + tag);
        }
        case  LAYOUT_BBXITEMSPACE: {
          if ("layout/bbx_item_space_0".equals(tag)) {
            return new BbxItemSpaceBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for bbx_item_space is invalid. Received: " + tag);
        }
        case  LAYOUT_BBXITEMTAGMANAGE: {
          if ("layout/bbx_item_tag_manage_0".equals(tag)) {
            return new BbxItemTagManageBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for bbx_item_tag_manage is invalid. Received: " + tag);
        }
        case  LAYOUT_BBXITEMURGE: {
          if ("layout/bbx_item_urge_0".equals(tag)) {
            return new BbxItemUrgeBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for bbx_item_urge is invalid. Received: " + tag);
        }
        // Number 179 sits outside the bbx_item_* run by name. It follows the same accept-or-throw
        // rule and builds BbxLayoutGroupSendingFloatingBinding.
        case  LAYOUT_BBXLAYOUTGROUPSENDINGFLOATING: {
          if ("layout/bbx_layout_group_sending_floating_0".equals(tag)) {
            return new BbxLayoutGroupSendingFloatingBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for bbx_layout_group_sending_floating is invalid. Received: " + tag);
        }
        case  LAYOUT_BBXLISTLOADMORESTATE: {
          if ("layout/bbx_list_load_more_state_0".equals(tag)) {
            return new BbxListLoadMoreStateBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for bbx_list_load_more_state is invalid. Received: " + tag);
        }
        // Numbers 181 to 183 are the material-circle filter-brand item, small tab and tab. Each is
        // matched by its own tag.
        case  LAYOUT_BBXMATERIALCIRCLEITEMFILTERBRAND: {
          if ("layout/bbx_material_circle_item_filter_brand_0".equals(tag)) {
            return new BbxMaterialCircleItemFilterBrandBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for bbx_material_circle_item_filter_brand is invalid. Received: " + tag);
        }
        case  LAYOUT_BBXMATERIALCIRCLESMALLTAB: {
          if ("layout/bbx_material_circle_small_tab_0".equals(tag)) {
            return new BbxMaterialCircleSmallTabBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for bbx_material_circle_small_tab is invalid. Received: " + tag);
        }
        case  LAYOUT_BBXMATERIALCIRCLETAB: {
          if ("layout/bbx_material_circle_tab_0".equals(tag)) {
            return new BbxMaterialCircleTabBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for bbx_material_circle_tab is invalid. Received: " + tag);
        }
        case  LAYOUT_BBXMATERIALEMPTY: {
          if ("layout/bbx_material_empty_0".equals(tag)) {
            return new FrameLayoutBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for bbx_material_empty is invalid. Received: " + tag);
        }
        // Numbers 185 and 186 are the _v2 nine-image and one-image items. Number 192 below,
        // bbx_material_item_one_pic, is a separate layout and a separate class.
        case  LAYOUT_BBXMATERIALITEMIMAGENINEV2: {
          if ("layout/bbx_material_item_image_nine_v2_0".equals(tag)) {
            return new BbxMaterialItemImageNineV2Binding(component, view);
          }
          throw new IllegalArgumentException("The tag for bbx_material_item_image_nine_v2 is invalid. Received: " + tag);
        }
        case  LAYOUT_BBXMATERIALITEMIMAGEONEV2: {
          if ("layout/bbx_material_item_image_one_v2_0".equals(tag)) {
            return new BbxMaterialItemImageOneV2Binding(component, view);
          }
          throw new IllegalArgumentException("The tag for bbx_material_item_image_one_v2 is invalid. Received: " + tag);
        }
        // Numbers 187 to 191 are the nine-grid cells: empty, image, pic, poster and video. A view
        // from any of them, passed with another cell's layout id, throws here.
        case  LAYOUT_BBXMATERIALITEMNINEEMPTY: {
          if ("layout/bbx_material_item_nine_empty_0".equals(tag)) {
            return new BbxMaterialItemNineEmptyBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for bbx_material_item_nine_empty is invalid. Received: " + tag);
        }
        case  LAYOUT_BBXMATERIALITEMNINEIMAGE: {
          if ("layout/bbx_material_item_nine_image_0".equals(tag)) {
            return new BbxMaterialItemNineImageBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for bbx_material_item_nine_image is invalid. Received: " + tag);
        }
        case  LAYOUT_BBXMATERIALITEMNINEPIC: {
          if ("layout/bbx_material_item_nine_pic_0".equals(tag)) {
            return new BbxMaterialItemNinePicBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for bbx_material_item_nine_pic is invalid. Received: " + tag);
        }
        case  LAYOUT_BBXMATERIALITEMNINEPOSTER: {
          if ("layout/bbx_material_item_nine_poster_0".equals(tag)) {
            return new BbxMaterialItemNinePosterBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for bbx_material_item_nine_poster is invalid. Received: " + tag);
        }
        case  LAYOUT_BBXMATERIALITEMNINEVIDEO: {
          if ("layout/bbx_material_item_nine_video_0".equals(tag)) {
            return new BbxMaterialItemNineVideoBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for bbx_material_item_nine_video is invalid. Received: " + tag);
        }
        case  LAYOUT_BBXMATERIALITEMONEPIC: {
          if ("layout/bbx_material_item_one_pic_0".equals(tag)) {
            return new BbxMaterialItemOnePicBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for bbx_material_item_one_pic is invalid. Received: " + tag);
        }
        case  LAYOUT_BBXMATERIALITEMTEXT: {
          if ("layout/bbx_material_item_text_0".equals(tag)) {
            return new BbxMaterialItemTextBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for bbx_material_item_text is invalid. Received: " + tag);
        }
        case  LAYOUT_BBXMATERIALITEMTEXTV2: {
          if ("layout/bbx_material_item_text_v2_0".equals(tag)) {
            return new BbxMaterialItemTextV2Binding(component, view);
          }
          throw new IllegalArgumentException("The tag for bbx_material_item_text_v2 is invalid. Received: " + tag);
        }
        case  LAYOUT_BBXMATERIALITEMVIDEO: {
          if ("layout/bbx_material_item_video_0".equals(tag)) {
            return new BbxMaterialItemVideoBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for bbx_material_item_video is invalid. Received: " + tag);
        }
        case  LAYOUT_BBXMATERIALITEMVIDEOV2: {
          if ("layout/bbx_material_item_video_v2_0".equals(tag)) {
            return new BbxMaterialItemVideoV2Binding(component, view);
          }
          throw new IllegalArgumentException("The tag for bbx_material_item_video_v2 is invalid. Received: " + tag);
        }
        // Number 197, bbx_material_search, is a different layout from 79,
        // bbx_fragment_material_search_v2, so the two tags never overlap.
        case  LAYOUT_BBXMATERIALSEARCH: {
          if ("layout/bbx_material_search_0".equals(tag)) {
            return new BbxMaterialSearchBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for bbx_material_search is invalid. Received: " + tag);
        }
        // Numbers 198 to 201 are the share items for image, poster, text and video. The text form
        // exists only here, not among the share-choose items 163 to 165.
        case  LAYOUT_BBXMATERIALSHAREITEMIMAGE: {
          if ("layout/bbx_material_share_item_image_0".equals(tag)) {
            return new BbxMaterialShareItemImageBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for bbx_material_share_item_image is invalid. Received: " + tag);
        }
        case  LAYOUT_BBXMATERIALSHAREITEMPOSTER: {
          if ("layout/bbx_material_share_item_poster_0".equals(tag)) {
            return new BbxMaterialShareItemPosterBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for bbx_material_share_item_poster is invalid. Received: " + tag);
        }
        case  LAYOUT_BBXMATERIALSHAREITEMTEXT: {
          if ("layout/bbx_material_share_item_text_0".equals(tag)) {
            return new BbxMaterialShareItemTextBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for bbx_material_share_item_text is invalid. Received: " + tag);
        }
        case  LAYOUT_BBXMATERIALSHAREITEMVIDEO: {
          if ("layout/bbx_material_share_item_video_0".equals(tag)) {
            return new BbxMaterialShareItemVideoBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for bbx_material_share_item_video is invalid. Received: " + tag);
        }
        // Number 202, bbx_material_share_list_fragment, is the last bbx_material_* case even
        // though its name ends in fragment.
        case  LAYOUT_BBXMATERIALSHARELISTFRAGMENT: {
          if ("layout/bbx_material_share_list_fragment_0".equals(tag)) {
            return new BbxMaterialShareListFragmentBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for bbx_material_share_list_fragment is invalid. Received: " + tag);
        }
        // Number 203 opens the bbx_mine_fragment_* cases, 203 to 210. They are followed by the
        // bbx_mine_item_* cases, 211 to 219.
        case  LAYOUT_BBXMINEFRAGMENTFANSDETAIL: {
          if ("layout/bbx_mine_fragment_fans_detail_0".equals(tag)) {
            return new BbxMineFragmentFansDetailBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for bbx_mine_fragment_fans_detail is invalid. Received: " + tag);
        }
        case  LAYOUT_BBXMINEFRAGMENTFANSGROUPCHOOSE: {
          if ("layout/bbx_mine_fragment_fans_group_choose_0".equals(tag)) {
            return new BbxMineFragmentFansGroupChooseBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for bbx_mine_fragment_fans_group_choose is invalid. Received: " + tag);
        }
        case  LAYOUT_BBXMINEFRAGMENTFANSGROUPLIST: {
          if ("layout/bbx_mine_fragment_fans_group_list_0".equals(tag)) {
            return new BbxMineFragmentFansGroupListBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for bbx_mine_fragment_fans_group_list is invalid. Received: " + tag);
        }
        case  LAYOUT_BBXMINEFRAGMENTFANSGROUPLISTCHOOSE: {
          if ("layout/bbx_mine_fragment_fans_group_list_choose_0".equals(tag)) {
            return new BbxMineFragmentFansGroupListChooseBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for bbx_mine_fragment_fans_group_list_choose is invalid. Received: " + tag);
        }
        case  LAYOUT_BBXMINEFRAGMENTFANSLIST: {
          if ("layout/bbx_mine_fragment_fans_list_0".equals(tag)) {
            return new BbxMineFragmentFansListBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for bbx_mine_fragment_fans_list is invalid. Received: " + tag);
        }
        case  LAYOUT_BBXMINEFRAGMENTFOLLOWLIST: {
          if ("layout/bbx_mine_fragment_follow_list_0".equals(tag)) {
            return new BbxMineFragmentFollowListBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for bbx_mine_fragment_follow_list is invalid. Received: " + tag);
        }
        case  LAYOUT_BBXMINEFRAGMENTHOMEPAGE: {
          if ("layout/bbx_mine_fragment_home_page_0".equals(tag)) {
            return new BbxMineFragmentHomePageBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for bbx_mine_fragment_home_page is invalid. Received: " + tag);
        }
        case  LAYOUT_BBXMINEFRAGMENTNEWFANSLIST: {
          if ("layout/bbx_mine_fragment_new_fans_list_0".equals(tag)) {
            return new BbxMineFragmentNewFansListBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for bbx_mine_fragment_new_fans_list is invalid. Received: " + tag);
        }
        case  LAYOUT_BBXMINEITEMEMPTY: {
          if ("layout/bbx_mine_item_empty_0".equals(tag)) {
            return new BbxMineItemEmptyBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for bbx_mine_item_empty is invalid. Received: " + tag);
        }
        case  LAYOUT_BBXMINEITEMFANS: {
          if ("layout/bbx_mine_item_fans_0".equals(tag)) {
            return new BbxMineItemFansBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for bbx_mine_item_fans is invalid. Received: " + tag);
        }
        // Numbers 213 to 215 share the bbx_mine_item_fans_group prefix: the group itself, then its
        // choose and footer variants.
        case  LAYOUT_BBXMINEITEMFANSGROUP: {
          if ("layout/bbx_mine_item_fans_group_0".equals(tag)) {
            return new BbxMineItemFansGroupBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for bbx_mine_item_fans_group is invalid. Received: " + tag);
        }
        case  LAYOUT_BBXMINEITEMFANSGROUPCHOOSE: {
          if ("layout/bbx_mine_item_fans_group_choose_0".equals(tag)) {
            return new BbxMineItemFansGroupChooseBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for bbx_mine_item_fans_group_choose is invalid. Received: " + tag);
        }
        case  LAYOUT_BBXMINEITEMFANSGROUPFOOTER: {
          if ("layout/bbx_mine_item_fans_group_footer_0".equals(tag)) {
            return new BbxMineItemFansGroupFooterBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for bbx_mine_item_fans_group_footer is invalid. Received: " + tag);
        }
        case  LAYOUT_BBXMINEITEMFANSHEADER: {
          if ("layout/bbx_mine_item_fans_header_0".equals(tag)) {
            return new BbxMineItemFansHeaderBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for bbx_mine_item_fans_header is invalid. Received: " + tag);
        }
        case  LAYOUT_BBXMINEITEMFOLLOW: {
          if ("layout/bbx_mine_item_follow_0".equals(tag)) {
            return new BbxMineItemFollowBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for bbx_mine_item_follow is invalid. Received: " + tag);
        }
        case  LAYOUT_BBXMINEITEMHEADERFOLLOW: {
          if ("layout/bbx_mine_item_header_follow_0".equals(tag)) {
            return new BbxMineItemHeaderFollowBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for bbx_mine_item_header_follow is invalid. Received: " + tag);
        }
        case  LAYOUT_BBXMINEITEMNEWFANS: {
          if ("layout/bbx_mine_item_new_fans_0".equals(tag)) {
            return new BbxMineItemNewFansBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for bbx_mine_item_new_fans is invalid. Received: " + tag);
        }
        case  LAYOUT_BBXMINEVIDEOEMPTY: {
          if ("layout/bbx_mine_video_empty_0".equals(tag)) {
            return new BbxMineVideoEmptyBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for bbx_mine_video_empty is invalid. Received: " + tag);
        }
        // Number 221 builds BbxVideoSrceenBinding, and its tag uses the same spelling as the
        // layout name, layout/bbx_video_srceen_0.
        case  LAYOUT_BBXVIDEOSRCEEN: {
          if ("layout/bbx_video_srceen_0".equals(tag)) {
            return new BbxVideoSrceenBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for bbx_video_srceen is invalid. Received: " + tag);
        }
        case  LAYOUT_BBXVIEWEMPTYCONTENT: {
          if ("layout/bbx_view_empty_content_0".equals(tag)) {
            return new BbxViewEmptyContentBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for bbx_view_empty_content is invalid. Received: " + tag);
        }
        // Number 223 accepts layout/bbx_view_net_error_0. Number 224, the next and last case,
        // accepts the same text with _content added.
        case  LAYOUT_BBXVIEWNETERROR: {
          if ("layout/bbx_view_net_error_0".equals(tag)) {
            return new BbxViewNetErrorBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for bbx_view_net_error is invalid. Received: " + tag);
        }
        // Number 224 is the last case. Every one of the 224 numbers ends in either a return or a
        // throw inside its case, so the switch is never left normally for a known layout.
        case  LAYOUT_BBXVIEWNETERRORCONTENT: {
          if ("layout/bbx_view_net_error_content_0".equals(tag)) {
            return new BbxViewNetErrorContentBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for bbx_view_net_error_content is invalid. Received: " + tag);
        }
      }
    }
    // Reached only when the lookup found no entry for layoutId. This is the "not mine" answer that
    // lets a caller try other mappers.
    return null;
  }

  // Only validates the root tag; no layout here binds multiple root views.
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // A null or empty array returns null before any lookup, so views[0] below always exists.
    if(views == null || views.length == 0) {
      return null;
    }
    // This is the same lookup as the single-view overload. An unknown id goes straight to the
    // final return null without reading any view.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // Only the first view's tag is read. The other views in the array are never examined.
      final Object tag = views[0].getTag();
      // A known layout whose first view has no tag still throws, matching the single-view
      // overload, even though this method returns null when the tag is present.
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    // Every path that does not throw ends here, so this overload returns null for all 224 known
    // layouts as well as for unknown ids.
    return null;
  }

  /**
   * Turns a root-view tag such as layout/bbx_item_share_0 back into the layout id of
   * bbx_item_share, which getDataBinder then takes as layoutId and turns into 175. The two methods
   * round-trip through the tag and the id. A tag not in the table, or a null tag, gives 0.
   */
  @Override
  public int getLayoutId(String tag) {
    // A null tag returns 0 without touching InnerLayoutIdLookup, so that class and its 224-entry
    // map are not built for this call.
    if (tag == null) {
      return 0;
    }
    // The first read of InnerLayoutIdLookup.sKeys runs that class's static block, so the map is
    // built on the first non-null query and not before.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    // Unboxing a null Integer would throw NullPointerException, so the missing-key case is turned
    // into 0 before the return.
    return tmpVal == null ? 0 : tmpVal;
  }

  /**
   * Gives the name for a binding-variable id, for example 15 gives "item", 26 gives "vm" and 0
   * gives "_all". Ids outside 0 to 26 give null, because SparseArray.get returns null for a
   * missing key, and that null is returned as is.
   */
  @Override
  public String convertBrIdToString(int localId) {
    // The first read of InnerBrLookup.sKeys runs that class's static block and builds the 27-entry
    // table.
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  /**
   * Returns a new list of seven new mapper instances on every call. The first is the base-adapters
   * mapper from androidx.databinding.library.baseAdapters, and the other six come from the library
   * modules this one depends on. A caller that merges mappers can ask them about layouts this
   * class answers with null or 0.
   */
  @Override
  public List<DataBinderMapper> collectDependencies() {
    // The capacity of 7 matches the seven add calls below, so the backing array is not resized
    // while the list is filled.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(7);
    // The list order is the order in which a caller that walks this list will reach the mappers.
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.lorsato.jl_doodle.DataBinderMapperImpl());
    result.add(new com.lorsato.jl_emoji.DataBinderMapperImpl());
    result.add(new com.lorsato.jladapter.DataBinderMapperImpl());
    result.add(new com.lorsato.jlcommon.DataBinderMapperImpl());
    result.add(new com.lorsato.video_player.DataBinderMapperImpl());
    result.add(new com.lorsato.webview.DataBinderMapperImpl());
    return result;
  }

  /**
   * Nested so that its table is built when sKeys is first read, following JVM class-initialization
   * rules, and not when the outer class loads. The JVM runs that initialization once, so
   * concurrent first calls all see the complete table.
   */
  private static class InnerBrLookup {
    /**
     * The starting capacity of 27 equals the number of entries, ids 0 through 26. No entry is
     * added after the static block.
     */
    static final SparseArray<String> sKeys = new SparseArray<String>(27);

    static {
      // Id 0, "_all", is stored like any other name, so convertBrIdToString(0) returns it and not
      // null.
      sKeys.put(0, "_all");
      sKeys.put(1, "args");
      sKeys.put(2, "barColor");
      sKeys.put(3, "emptyActionDesc");
      sKeys.put(4, "emptyDesc");
      sKeys.put(5, "emptyListener");
      sKeys.put(6, "errorDesc");
      sKeys.put(7, "errorListener");
      sKeys.put(8, "errorTitle");
      sKeys.put(9, "gone");
      sKeys.put(10, "hideActionBar");
      sKeys.put(11, "hideBackBt");
      sKeys.put(12, "hideRefresh");
      sKeys.put(13, "iconUrl");
      sKeys.put(14, "isError");
      sKeys.put(15, "item");
      sKeys.put(16, "listener");
      sKeys.put(17, "listenr");
      sKeys.put(18, "model");
      sKeys.put(19, "parentV2model");
      sKeys.put(20, "parentmodel");
      sKeys.put(21, "posterNotEmpty");
      sKeys.put(22, "showAction");
      sKeys.put(23, "state");
      sKeys.put(24, "textVisible");
      sKeys.put(25, "trackData");
      // Id 26 is the last. convertBrIdToString(27) or any higher id returns null.
      sKeys.put(26, "vm");
    }
  }

  /**
   * The reverse of the tag checks in getDataBinder: every tag a case accepts is a key here,
   * pointing at that case's layout id. As a nested class, the map is built on the first
   * getLayoutId call with a non-null tag.
   */
  private static class InnerLayoutIdLookup {
    /**
     * A HashMap with starting capacity 224 gets 256 buckets and, at the default load factor of
     * 0.75, a resize threshold of 192. Filling all 224 keys therefore triggers one resize to 512
     * buckets, which affects only speed.
     */
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(224);

    static {
      // Every key has the form layout/<layout name>_0, the same text the matching case in
      // getDataBinder compares against. Changing one without the other breaks the path from tag to
      // id to binding.
      sKeys.put("layout/bbx_bottom_space_0", R.layout.bbx_bottom_space);
      sKeys.put("layout/bbx_brand_introduce_image_0", R.layout.bbx_brand_introduce_image);
      sKeys.put("layout/bbx_brand_introduce_text_0", R.layout.bbx_brand_introduce_text);
      sKeys.put("layout/bbx_brand_introduce_video_0", R.layout.bbx_brand_introduce_video);
      sKeys.put("layout/bbx_dialog_add_fans_progress_0", R.layout.bbx_dialog_add_fans_progress);
      sKeys.put("layout/bbx_dialog_add_tag_0", R.layout.bbx_dialog_add_tag);
      sKeys.put("layout/bbx_dialog_associate_goods_0", R.layout.bbx_dialog_associate_goods);
      sKeys.put("layout/bbx_dialog_auto_save_user_choose_0", R.layout.bbx_dialog_auto_save_user_choose);
      sKeys.put("layout/bbx_dialog_auto_share_confirm_0", R.layout.bbx_dialog_auto_share_confirm);
      sKeys.put("layout/bbx_dialog_auto_share_permission_0", R.layout.bbx_dialog_auto_share_permission);
      sKeys.put("layout/bbx_dialog_bee_bind_0", R.layout.bbx_dialog_bee_bind);
      sKeys.put("layout/bbx_dialog_choose_scan_0", R.layout.bbx_dialog_choose_scan);
      sKeys.put("layout/bbx_dialog_clear_draft_0", R.layout.bbx_dialog_clear_draft);
      sKeys.put("layout/bbx_dialog_copy_homework_guide_0", R.layout.bbx_dialog_copy_homework_guide);
      sKeys.put("layout/bbx_dialog_custom_emoji_delete_0", R.layout.bbx_dialog_custom_emoji_delete);
      sKeys.put("layout/bbx_dialog_date_picker_0", R.layout.bbx_dialog_date_picker);
      // This key keeps the group_material wording of the layout name, even though case 17 builds
      // BbxDialogDeleteTordaVexBinding for it. Keys follow layout names, not class names.
      sKeys.put("layout/bbx_dialog_delete_group_material_0", R.layout.bbx_dialog_delete_group_material);
      sKeys.put("layout/bbx_dialog_edit_text_0", R.layout.bbx_dialog_edit_text);
      sKeys.put("layout/bbx_dialog_follow_material_link_guide_0", R.layout.bbx_dialog_follow_material_link_guide);
      sKeys.put("layout/bbx_dialog_follow_material_link_switch_0", R.layout.bbx_dialog_follow_material_link_switch);
      sKeys.put("layout/bbx_dialog_group_material_draft_date_choose_0", R.layout.bbx_dialog_group_material_draft_date_choose);
      sKeys.put("layout/bbx_dialog_group_material_floor_0", R.layout.bbx_dialog_group_material_floor);
      sKeys.put("layout/bbx_dialog_image_0", R.layout.bbx_dialog_image);
      sKeys.put("layout/bbx_dialog_material_home_follow_0", R.layout.bbx_dialog_material_home_follow);
      sKeys.put("layout/bbx_dialog_material_operation_0", R.layout.bbx_dialog_material_operation);
      sKeys.put("layout/bbx_dialog_material_share_resource_choose_0", R.layout.bbx_dialog_material_share_resource_choose);
      sKeys.put("layout/bbx_dialog_material_share_v2_0", R.layout.bbx_dialog_material_share_v2);
      sKeys.put("layout/bbx_dialog_mine_video_guide_0", R.layout.bbx_dialog_mine_video_guide);
      sKeys.put("layout/bbx_dialog_poster_share_0", R.layout.bbx_dialog_poster_share);
      sKeys.put("layout/bbx_dialog_progress_0", R.layout.bbx_dialog_progress);
      sKeys.put("layout/bbx_dialog_recommend_person_0", R.layout.bbx_dialog_recommend_person);
      sKeys.put("layout/bbx_dialog_select_robot_0", R.layout.bbx_dialog_select_robot);
      sKeys.put("layout/bbx_dialog_sync_product_detail_0", R.layout.bbx_dialog_sync_product_detail);
      sKeys.put("layout/bbx_dialog_thank_follow_0", R.layout.bbx_dialog_thank_follow);
      sKeys.put("layout/bbx_dialog_urge_0", R.layout.bbx_dialog_urge);
      sKeys.put("layout/bbx_dialog_who_can_see_it_0", R.layout.bbx_dialog_who_can_see_it);
      sKeys.put("layout/bbx_empty_bottom_20_0", R.layout.bbx_empty_bottom_20);
      sKeys.put("layout/bbx_fragment_add_fans_rule_0", R.layout.bbx_fragment_add_fans_rule);
      sKeys.put("layout/bbx_fragment_associated_0", R.layout.bbx_fragment_associated);
      sKeys.put("layout/bbx_fragment_associated_bottom_item_0", R.layout.bbx_fragment_associated_bottom_item);
      sKeys.put("layout/bbx_fragment_associated_search_0", R.layout.bbx_fragment_associated_search);
      sKeys.put("layout/bbx_fragment_associated_search_history_0", R.layout.bbx_fragment_associated_search_history);
      sKeys.put("layout/bbx_fragment_associated_search_item_exhibition_0", R.layout.bbx_fragment_associated_search_item_exhibition);
      sKeys.put("layout/bbx_fragment_associated_search_item_exhibition_label_0", R.layout.bbx_fragment_associated_search_item_exhibition_label);
      sKeys.put("layout/bbx_fragment_associated_search_item_goods_0", R.layout.bbx_fragment_associated_search_item_goods);
      sKeys.put("layout/bbx_fragment_associated_search_item_history_0", R.layout.bbx_fragment_associated_search_item_history);
      sKeys.put("layout/bbx_fragment_associated_search_item_similar_0", R.layout.bbx_fragment_associated_search_item_similar);
      sKeys.put("layout/bbx_fragment_associated_search_result_0", R.layout.bbx_fragment_associated_search_result);
      sKeys.put("layout/bbx_fragment_associated_search_result_for_exhibition_0", R.layout.bbx_fragment_associated_search_result_for_exhibition);
      sKeys.put("layout/bbx_fragment_associated_search_result_for_goods_0", R.layout.bbx_fragment_associated_search_result_for_goods);
      sKeys.put("layout/bbx_fragment_brand_introduce_0", R.layout.bbx_fragment_brand_introduce);
      sKeys.put("layout/bbx_fragment_brand_material_circle_material_0", R.layout.bbx_fragment_brand_material_circle_material);
      sKeys.put("layout/bbx_fragment_brand_material_detail_0", R.layout.bbx_fragment_brand_material_detail);
      sKeys.put("layout/bbx_fragment_custom_emoji_manage_0", R.layout.bbx_fragment_custom_emoji_manage);
      sKeys.put("layout/bbx_fragment_fans_group_edit_0", R.layout.bbx_fragment_fans_group_edit);
      sKeys.put("layout/bbx_fragment_fans_group_edit_item_add_0", R.layout.bbx_fragment_fans_group_edit_item_add);
      sKeys.put("layout/bbx_fragment_fans_group_edit_item_fans_0", R.layout.bbx_fragment_fans_group_edit_item_fans);
      sKeys.put("layout/bbx_fragment_fans_group_edit_item_remove_0", R.layout.bbx_fragment_fans_group_edit_item_remove);
      sKeys.put("layout/bbx_fragment_follow_up_list_0", R.layout.bbx_fragment_follow_up_list);
      sKeys.put("layout/bbx_fragment_goods_detail_material_list_0", R.layout.bbx_fragment_goods_detail_material_list);
      sKeys.put("layout/bbx_fragment_goods_material_list_0", R.layout.bbx_fragment_goods_material_list);
      sKeys.put("layout/bbx_fragment_group_goods_material_0", R.layout.bbx_fragment_group_goods_material);
      // Keys from here through the bbx_group_material_* block belong to the layouts whose cases
      // build TordaVex-named classes. Their tag text still uses group_material.
      sKeys.put("layout/bbx_fragment_group_material_auto_save_list_0", R.layout.bbx_fragment_group_material_auto_save_list);
      sKeys.put("layout/bbx_fragment_group_material_card_list_0", R.layout.bbx_fragment_group_material_card_list);
      sKeys.put("layout/bbx_fragment_group_material_copy_homework_0", R.layout.bbx_fragment_group_material_copy_homework);
      sKeys.put("layout/bbx_fragment_group_material_detail_0", R.layout.bbx_fragment_group_material_detail);
      sKeys.put("layout/bbx_fragment_group_material_draft_0", R.layout.bbx_fragment_group_material_draft);
      sKeys.put("layout/bbx_fragment_group_material_edit_0", R.layout.bbx_fragment_group_material_edit);
      sKeys.put("layout/bbx_fragment_group_material_goods_more_material_0", R.layout.bbx_fragment_group_material_goods_more_material);
      sKeys.put("layout/bbx_fragment_group_material_list_0", R.layout.bbx_fragment_group_material_list);
      sKeys.put("layout/bbx_fragment_group_material_list_look_0", R.layout.bbx_fragment_group_material_list_look);
      sKeys.put("layout/bbx_fragment_group_material_search_0", R.layout.bbx_fragment_group_material_search);
      sKeys.put("layout/bbx_fragment_group_material_search_list_0", R.layout.bbx_fragment_group_material_search_list);
      sKeys.put("layout/bbx_fragment_material_circle_v2_0", R.layout.bbx_fragment_material_circle_v2);
      sKeys.put("layout/bbx_fragment_material_follow_list_0", R.layout.bbx_fragment_material_follow_list);
      sKeys.put("layout/bbx_fragment_material_home_0", R.layout.bbx_fragment_material_home);
      sKeys.put("layout/bbx_fragment_material_list_0", R.layout.bbx_fragment_material_list);
      sKeys.put("layout/bbx_fragment_material_list_v2_0", R.layout.bbx_fragment_material_list_v2);
      sKeys.put("layout/bbx_fragment_material_search_v2_0", R.layout.bbx_fragment_material_search_v2);
      sKeys.put("layout/bbx_fragment_material_setting_0", R.layout.bbx_fragment_material_setting);
      sKeys.put("layout/bbx_fragment_mine_video_0", R.layout.bbx_fragment_mine_video);
      sKeys.put("layout/bbx_fragment_new_material_0", R.layout.bbx_fragment_new_material);
      sKeys.put("layout/bbx_fragment_new_material_item_add_0", R.layout.bbx_fragment_new_material_item_add);
      sKeys.put("layout/bbx_fragment_new_material_item_image_0", R.layout.bbx_fragment_new_material_item_image);
      sKeys.put("layout/bbx_fragment_new_material_item_video_0", R.layout.bbx_fragment_new_material_item_video);
      sKeys.put("layout/bbx_fragment_select_group_0", R.layout.bbx_fragment_select_group);
      sKeys.put("layout/bbx_fragment_select_members_0", R.layout.bbx_fragment_select_members);
      sKeys.put("layout/bbx_fragment_select_members_buttom_item_0", R.layout.bbx_fragment_select_members_buttom_item);
      sKeys.put("layout/bbx_fragment_select_members_item_0", R.layout.bbx_fragment_select_members_item);
      sKeys.put("layout/bbx_fragment_select_poster_0", R.layout.bbx_fragment_select_poster);
      sKeys.put("layout/bbx_fragment_select_poster_item_poster_0", R.layout.bbx_fragment_select_poster_item_poster);
      sKeys.put("layout/bbx_fragment_tag_manage_0", R.layout.bbx_fragment_tag_manage);
      sKeys.put("layout/bbx_fragment_urge_list_0", R.layout.bbx_fragment_urge_list);
      sKeys.put("layout/bbx_fragment_who_can_see_0", R.layout.bbx_fragment_who_can_see);
      sKeys.put("layout/bbx_fragment_who_can_see_item_group_0", R.layout.bbx_fragment_who_can_see_item_group);
      sKeys.put("layout/bbx_fragment_who_can_see_item_new_group_0", R.layout.bbx_fragment_who_can_see_item_new_group);
      sKeys.put("layout/bbx_fragment_who_can_see_item_permission_0", R.layout.bbx_fragment_who_can_see_item_permission);
      sKeys.put("layout/bbx_group_material_auto_save_item_user_0", R.layout.bbx_group_material_auto_save_item_user);
      sKeys.put("layout/bbx_group_material_bottom_self_operation_0", R.layout.bbx_group_material_bottom_self_operation);
      sKeys.put("layout/bbx_group_material_chat_item_divider_line_0", R.layout.bbx_group_material_chat_item_divider_line);
      sKeys.put("layout/bbx_group_material_chat_item_left_image_0", R.layout.bbx_group_material_chat_item_left_image);
      sKeys.put("layout/bbx_group_material_chat_item_left_mini_program_0", R.layout.bbx_group_material_chat_item_left_mini_program);
      sKeys.put("layout/bbx_group_material_chat_item_left_text_0", R.layout.bbx_group_material_chat_item_left_text);
      sKeys.put("layout/bbx_group_material_chat_item_left_video_0", R.layout.bbx_group_material_chat_item_left_video);
      sKeys.put("layout/bbx_group_material_chat_item_load_status_0", R.layout.bbx_group_material_chat_item_load_status);
      sKeys.put("layout/bbx_group_material_chat_item_time_0", R.layout.bbx_group_material_chat_item_time);
      sKeys.put("layout/bbx_group_material_draft_empty_0", R.layout.bbx_group_material_draft_empty);
      sKeys.put("layout/bbx_group_material_floor_empty_0", R.layout.bbx_group_material_floor_empty);
      sKeys.put("layout/bbx_group_material_floor_item_activity_0", R.layout.bbx_group_material_floor_item_activity);
      sKeys.put("layout/bbx_group_material_floor_item_exhibition_0", R.layout.bbx_group_material_floor_item_exhibition);
      sKeys.put("layout/bbx_group_material_floor_item_goods_0", R.layout.bbx_group_material_floor_item_goods);
      sKeys.put("layout/bbx_group_material_floor_item_time_0", R.layout.bbx_group_material_floor_item_time);
      sKeys.put("layout/bbx_group_material_item_add_content_0", R.layout.bbx_group_material_item_add_content);
      sKeys.put("layout/bbx_group_material_item_auto_save_0", R.layout.bbx_group_material_item_auto_save);
      sKeys.put("layout/bbx_group_material_item_auto_save_avatar_0", R.layout.bbx_group_material_item_auto_save_avatar);
      sKeys.put("layout/bbx_group_material_item_clear_draft_0", R.layout.bbx_group_material_item_clear_draft);
      sKeys.put("layout/bbx_group_material_item_divider_line_0", R.layout.bbx_group_material_item_divider_line);
      sKeys.put("layout/bbx_group_material_item_goods_material_0", R.layout.bbx_group_material_item_goods_material);
      sKeys.put("layout/bbx_group_material_item_goods_material_check_0", R.layout.bbx_group_material_item_goods_material_check);
      sKeys.put("layout/bbx_group_material_item_goods_material_image_0", R.layout.bbx_group_material_item_goods_material_image);
      sKeys.put("layout/bbx_group_material_item_goods_material_title_0", R.layout.bbx_group_material_item_goods_material_title);
      sKeys.put("layout/bbx_group_material_item_robot_add_0", R.layout.bbx_group_material_item_robot_add);
      sKeys.put("layout/bbx_group_material_item_robot_forward_add_0", R.layout.bbx_group_material_item_robot_forward_add);
      sKeys.put("layout/bbx_group_material_item_robot_forward_item_0", R.layout.bbx_group_material_item_robot_forward_item);
      sKeys.put("layout/bbx_group_material_item_robot_item_0", R.layout.bbx_group_material_item_robot_item);
      sKeys.put("layout/bbx_group_material_item_select_group_0", R.layout.bbx_group_material_item_select_group);
      sKeys.put("layout/bbx_group_material_item_select_group_bottom_0", R.layout.bbx_group_material_item_select_group_bottom);
      sKeys.put("layout/bbx_group_material_item_select_group_empty_0", R.layout.bbx_group_material_item_select_group_empty);
      sKeys.put("layout/bbx_group_material_operation_pop_item_0", R.layout.bbx_group_material_operation_pop_item);
      sKeys.put("layout/bbx_group_material_pop_view_operation_0", R.layout.bbx_group_material_pop_view_operation);
      sKeys.put("layout/bbx_group_material_search_item_0", R.layout.bbx_group_material_search_item);
      // This key and number 132 connect the tag layout/bbx_item_add_follow_0 to its layout id.
      // Case 132 then builds the binding named in its inline comment.
      sKeys.put("layout/bbx_item_add_follow_0", R.layout.bbx_item_add_follow);
      sKeys.put("layout/bbx_item_add_follow_small_0", R.layout.bbx_item_add_follow_small);
      sKeys.put("layout/bbx_item_associate_exhibition_0", R.layout.bbx_item_associate_exhibition);
      sKeys.put("layout/bbx_item_associate_goods_0", R.layout.bbx_item_associate_goods);
      sKeys.put("layout/bbx_item_associate_pic_0", R.layout.bbx_item_associate_pic);
      sKeys.put("layout/bbx_item_associate_title_0", R.layout.bbx_item_associate_title);
      sKeys.put("layout/bbx_item_brand_material_exhibition_filter_0", R.layout.bbx_item_brand_material_exhibition_filter);
      sKeys.put("layout/bbx_item_brand_material_goods_material_filter_0", R.layout.bbx_item_brand_material_goods_material_filter);
      sKeys.put("layout/bbx_item_copy_home_img_0", R.layout.bbx_item_copy_home_img);
      sKeys.put("layout/bbx_item_custom_emoji_0", R.layout.bbx_item_custom_emoji);
      sKeys.put("layout/bbx_item_custom_emoji_add_0", R.layout.bbx_item_custom_emoji_add);
      sKeys.put("layout/bbx_item_custom_emoji_add_manage_0", R.layout.bbx_item_custom_emoji_add_manage);
      sKeys.put("layout/bbx_item_custom_emoji_manage_0", R.layout.bbx_item_custom_emoji_manage);
      sKeys.put("layout/bbx_item_custom_emoji_title_0", R.layout.bbx_item_custom_emoji_title);
      sKeys.put("layout/bbx_item_dialog_poster_share_0", R.layout.bbx_item_dialog_poster_share);
      sKeys.put("layout/bbx_item_fans_empty_0", R.layout.bbx_item_fans_empty);
      sKeys.put("layout/bbx_item_follow_empty_0", R.layout.bbx_item_follow_empty);
      sKeys.put("layout/bbx_item_follow_up_0", R.layout.bbx_item_follow_up);
      sKeys.put("layout/bbx_item_follow_up_empty_0", R.layout.bbx_item_follow_up_empty);
      sKeys.put("layout/bbx_item_goods_material_more_material_0", R.layout.bbx_item_goods_material_more_material);
      sKeys.put("layout/bbx_item_goods_material_more_material_title_0", R.layout.bbx_item_goods_material_more_material_title);
      sKeys.put("layout/bbx_item_group_material_card_0", R.layout.bbx_item_group_material_card);
      sKeys.put("layout/bbx_item_material_comment_0", R.layout.bbx_item_material_comment);
      sKeys.put("layout/bbx_item_material_follow_0", R.layout.bbx_item_material_follow);
      sKeys.put("layout/bbx_item_material_home_empty_0", R.layout.bbx_item_material_home_empty);
      sKeys.put("layout/bbx_item_material_live_shooting_0", R.layout.bbx_item_material_live_shooting);
      sKeys.put("layout/bbx_item_material_operation_0", R.layout.bbx_item_material_operation);
      sKeys.put("layout/bbx_item_material_resource_empty_0", R.layout.bbx_item_material_resource_empty);
      sKeys.put("layout/bbx_item_material_resource_image_0", R.layout.bbx_item_material_resource_image);
      sKeys.put("layout/bbx_item_material_resource_poster_0", R.layout.bbx_item_material_resource_poster);
      sKeys.put("layout/bbx_item_material_resource_video_0", R.layout.bbx_item_material_resource_video);
      sKeys.put("layout/bbx_item_material_share_image_choose_0", R.layout.bbx_item_material_share_image_choose);
      sKeys.put("layout/bbx_item_material_share_poster_choose_0", R.layout.bbx_item_material_share_poster_choose);
      sKeys.put("layout/bbx_item_material_share_video_choose_0", R.layout.bbx_item_material_share_video_choose);
      sKeys.put("layout/bbx_item_material_tag_0", R.layout.bbx_item_material_tag);
      sKeys.put("layout/bbx_item_material_tag_check_0", R.layout.bbx_item_material_tag_check);
      sKeys.put("layout/bbx_item_material_thumbnail_resource_0", R.layout.bbx_item_material_thumbnail_resource);
      sKeys.put("layout/bbx_item_material_thumbnail_text_0", R.layout.bbx_item_material_thumbnail_text);
      sKeys.put("layout/bbx_item_material_year_0", R.layout.bbx_item_material_year);
      sKeys.put("layout/bbx_item_mine_video_0", R.layout.bbx_item_mine_video);
      sKeys.put("layout/bbx_item_no_more_0", R.layout.bbx_item_no_more);
      sKeys.put("layout/bbx_item_no_more_data_0", R.layout.bbx_item_no_more_data);
      sKeys.put("layout/bbx_item_search_history_0", R.layout.bbx_item_search_history);
      sKeys.put("layout/bbx_item_share_0", R.layout.bbx_item_share);
      sKeys.put("layout/bbx_item_space_0", R.layout.bbx_item_space);
      sKeys.put("layout/bbx_item_tag_manage_0", R.layout.bbx_item_tag_manage);
      sKeys.put("layout/bbx_item_urge_0", R.layout.bbx_item_urge);
      sKeys.put("layout/bbx_layout_group_sending_floating_0", R.layout.bbx_layout_group_sending_floating);
      sKeys.put("layout/bbx_list_load_more_state_0", R.layout.bbx_list_load_more_state);
      sKeys.put("layout/bbx_material_circle_item_filter_brand_0", R.layout.bbx_material_circle_item_filter_brand);
      sKeys.put("layout/bbx_material_circle_small_tab_0", R.layout.bbx_material_circle_small_tab);
      sKeys.put("layout/bbx_material_circle_tab_0", R.layout.bbx_material_circle_tab);
      // The key layout/bbx_material_empty_0 leads to the layout id that INTERNAL_LAYOUT_ID_LOOKUP
      // maps to 184.
      sKeys.put("layout/bbx_material_empty_0", R.layout.bbx_material_empty);
      sKeys.put("layout/bbx_material_item_image_nine_v2_0", R.layout.bbx_material_item_image_nine_v2);
      sKeys.put("layout/bbx_material_item_image_one_v2_0", R.layout.bbx_material_item_image_one_v2);
      sKeys.put("layout/bbx_material_item_nine_empty_0", R.layout.bbx_material_item_nine_empty);
      sKeys.put("layout/bbx_material_item_nine_image_0", R.layout.bbx_material_item_nine_image);
      sKeys.put("layout/bbx_material_item_nine_pic_0", R.layout.bbx_material_item_nine_pic);
      sKeys.put("layout/bbx_material_item_nine_poster_0", R.layout.bbx_material_item_nine_poster);
      sKeys.put("layout/bbx_material_item_nine_video_0", R.layout.bbx_material_item_nine_video);
      sKeys.put("layout/bbx_material_item_one_pic_0", R.layout.bbx_material_item_one_pic);
      sKeys.put("layout/bbx_material_item_text_0", R.layout.bbx_material_item_text);
      sKeys.put("layout/bbx_material_item_text_v2_0", R.layout.bbx_material_item_text_v2);
      sKeys.put("layout/bbx_material_item_video_0", R.layout.bbx_material_item_video);
      sKeys.put("layout/bbx_material_item_video_v2_0", R.layout.bbx_material_item_video_v2);
      sKeys.put("layout/bbx_material_search_0", R.layout.bbx_material_search);
      sKeys.put("layout/bbx_material_share_item_image_0", R.layout.bbx_material_share_item_image);
      sKeys.put("layout/bbx_material_share_item_poster_0", R.layout.bbx_material_share_item_poster);
      sKeys.put("layout/bbx_material_share_item_text_0", R.layout.bbx_material_share_item_text);
      sKeys.put("layout/bbx_material_share_item_video_0", R.layout.bbx_material_share_item_video);
      sKeys.put("layout/bbx_material_share_list_fragment_0", R.layout.bbx_material_share_list_fragment);
      sKeys.put("layout/bbx_mine_fragment_fans_detail_0", R.layout.bbx_mine_fragment_fans_detail);
      sKeys.put("layout/bbx_mine_fragment_fans_group_choose_0", R.layout.bbx_mine_fragment_fans_group_choose);
      sKeys.put("layout/bbx_mine_fragment_fans_group_list_0", R.layout.bbx_mine_fragment_fans_group_list);
      sKeys.put("layout/bbx_mine_fragment_fans_group_list_choose_0", R.layout.bbx_mine_fragment_fans_group_list_choose);
      sKeys.put("layout/bbx_mine_fragment_fans_list_0", R.layout.bbx_mine_fragment_fans_list);
      sKeys.put("layout/bbx_mine_fragment_follow_list_0", R.layout.bbx_mine_fragment_follow_list);
      sKeys.put("layout/bbx_mine_fragment_home_page_0", R.layout.bbx_mine_fragment_home_page);
      sKeys.put("layout/bbx_mine_fragment_new_fans_list_0", R.layout.bbx_mine_fragment_new_fans_list);
      sKeys.put("layout/bbx_mine_item_empty_0", R.layout.bbx_mine_item_empty);
      sKeys.put("layout/bbx_mine_item_fans_0", R.layout.bbx_mine_item_fans);
      sKeys.put("layout/bbx_mine_item_fans_group_0", R.layout.bbx_mine_item_fans_group);
      sKeys.put("layout/bbx_mine_item_fans_group_choose_0", R.layout.bbx_mine_item_fans_group_choose);
      sKeys.put("layout/bbx_mine_item_fans_group_footer_0", R.layout.bbx_mine_item_fans_group_footer);
      sKeys.put("layout/bbx_mine_item_fans_header_0", R.layout.bbx_mine_item_fans_header);
      sKeys.put("layout/bbx_mine_item_follow_0", R.layout.bbx_mine_item_follow);
      sKeys.put("layout/bbx_mine_item_header_follow_0", R.layout.bbx_mine_item_header_follow);
      sKeys.put("layout/bbx_mine_item_new_fans_0", R.layout.bbx_mine_item_new_fans);
      sKeys.put("layout/bbx_mine_video_empty_0", R.layout.bbx_mine_video_empty);
      sKeys.put("layout/bbx_video_srceen_0", R.layout.bbx_video_srceen);
      sKeys.put("layout/bbx_view_empty_content_0", R.layout.bbx_view_empty_content);
      sKeys.put("layout/bbx_view_net_error_0", R.layout.bbx_view_net_error);
      // This is the last of 224 keys, one for each local number in INTERNAL_LAYOUT_ID_LOOKUP. A
      // layout added to one table but not the other resolves in only one direction.
      sKeys.put("layout/bbx_view_net_error_content_0", R.layout.bbx_view_net_error_content);
    }
  }
}
