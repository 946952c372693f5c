// Stand-in: an empty class that SDK 35's android-all lacks. Robolectric 4.18.1's shadow of
// WallpaperManager declares members of this type and cannot load without it.
package android.app.wallpaper;

public class WallpaperDescription {
}
