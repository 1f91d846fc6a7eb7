package mobi.zendetro;

/**
 * 项目文件，可框架自动创建和更新，<b>请勿手动修改:)</b>
 */
public final class R { // NO_UCD

    public static final class string {
        
        public static final int app_name = 2131296302;
    }
}
