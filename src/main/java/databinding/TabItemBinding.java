/*
 * Binds one bottom tab by hand, without the data binding runtime: views are looked up by id once,
 * and each setter writes straight to its view. setItem applies the title, title colour and icon
 * from the TabItem. The tip dot is recomputed by bindTip from both the flag set here and the
 * item's own flag, so setItem and setTipVisible can come in either order. Badge visibility and
 * text are independent of the item.
 */
package databinding;

import android.graphics.drawable.Drawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;

import com.bumptech.glide.Glide;
import com.lorsato.main.MainActivity;
import com.lorsato.main.R;

/**
 * Binding of main_tab_item, one bottom tab (also imported as tab.TabItemBinding): the item's title
 * and icon (selected or not, or its remote image), the number badge and the tip dot.
 */
public class TabItemBinding {

    @NonNull
    private final View root;
    @NonNull
    public final TextView tabTitle;
    @NonNull
    public final ImageView tabIcon;
    @NonNull
    public final TextView tabBadge;
    @NonNull
    public final View tabTip;

    @Nullable
    private MainActivity.TabItem item;
    private boolean badgeVisible;
    private boolean tipVisible;
    @Nullable
    private String badgeText;

    /**
     * Private, so instances come only from inflate, which fixes the layout the ids are searched
     * in.
     */
    private TabItemBinding(@NonNull View root) {
        this.root = root;
        this.tabTitle = root.findViewById(R.id.tab_title);
        this.tabIcon = root.findViewById(R.id.tab_icon);
        this.tabBadge = root.findViewById(R.id.tab_badge);
        this.tabTip = root.findViewById(R.id.tab_tip);
    }

    @NonNull
    public static TabItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        return new TabItemBinding(inflater.inflate(R.layout.main_tab_item, parent, attachToParent));
    }

    @NonNull
    public View getRoot() {
        return root;
    }

    @Nullable
    public MainActivity.TabItem getItem() {
        return item;
    }

    public void setItem(@Nullable MainActivity.TabItem item) {
        this.item = item;
        // A null item is stored but no view changes, and the tip dot is not recomputed.
        if (item == null) return;
        tabTitle.setText(item.getTitle());
        // A selected tab always uses the main_tab_selected resource colour; otherwise the item's
        // own colour value is used.
        tabTitle.setTextColor(item.getSelected()
                ? ContextCompat.getColor(root.getContext(), R.color.main_tab_selected)
                : item.getNormalTitleColor());
        // A non-empty remote URL wins over the local drawables whatever the selection. The URL
        // must not be null, as isEmpty is called on it.
        if (!item.getNetImageUrl().isEmpty()) {
            Glide.with(tabIcon).load(item.getNetImageUrl()).into(tabIcon);
        } else {
            Drawable icon = item.getSelected()
                    ? item.getTabDrawable().getSelectedImage()
                    : item.getTabDrawable().getNormalImage();
            // Cancels any Glide load still pending for this view, so a late remote image cannot
            // replace the drawable set next.
            Glide.with(tabIcon).clear(tabIcon);
            tabIcon.setImageDrawable(icon);
        }
        bindTip();
    }

    public boolean getBadgeVisible() {
        return badgeVisible;
    }

    public void setBadgeVisible(boolean badgeVisible) {
        this.badgeVisible = badgeVisible;
        tabBadge.setVisibility(badgeVisible ? View.VISIBLE : View.GONE);
    }

    public boolean getTipVisible() {
        return tipVisible;
    }

    public void setTipVisible(boolean tipVisible) {
        this.tipVisible = tipVisible;
        bindTip();
    }

    @Nullable
    public String getBadgeText() {
        return badgeText;
    }

    public void setBadgeText(@Nullable String badgeText) {
        this.badgeText = badgeText;
        // The text is written even while the badge is hidden, so it is ready when the badge is
        // shown.
        tabBadge.setText(badgeText);
    }

    /** The dot shows for the tip set here or the tip the item carries (the material tab's). */
    private void bindTip() {
        // Example: tipVisible false with the item's tip true shows the dot; with no item, only
        // tipVisible counts.
        boolean visible = tipVisible || (item != null && item.getTipVisible());
        tabTip.setVisibility(visible ? View.VISIBLE : View.GONE);
    }
}
