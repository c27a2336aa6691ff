/*
 * Stand-in for Android-skin-support (skin.support.widget), which no registry serves: a view that
 * re-applies its skinnable attributes when the skin changes.
 */
package skin.support.widget;

public interface SkinCompatSupportable {
    void applySkin();
}
