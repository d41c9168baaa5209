import com.example.app.R;

/** Prints one resource id from each of R's nested classes, as a caller reads them. */
public class ResourceIds {
    public static void main(String[] args) {
        print("R.color.brand", R.color.brand);
        print("R.dimen.tp_100", R.dimen.tp_100);
        print("R.drawable.background_add_album", R.drawable.background_add_album);
        print("R.mipmap.bg_main", R.mipmap.bg_main);
    }

    private static void print(String name, int id) {
        System.out.printf("%s = 0x%08x%n", name, id);
    }
}
