package resources;

/**
 * This holds a compiled Android resource id, which only matches the resource table of the same
 * build.
 */
public final class ResourceIds {

    /** Android 资源 id。 */
    public static final int RESOURCE_ID = 2131230931;
}
