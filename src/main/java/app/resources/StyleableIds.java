/*
 * Holds only constant int arrays of attribute ids, exposed as public static final fields; the
 * class is abstract and declares no methods, so it is used solely through these statics.
 * Twenty-six arrays are filled by field initializers and three by the static block, and Java runs
 * both in textual order during class initialization, so every array is set before outside code can
 * read any of them. Each array lists its ids in ascending numeric order, and several arrays share
 * ids, so changing a value in one array leaves the same value in the others as it was.
 */
package app.resources;

// Attribute id arrays used for styled attribute lookups.
public abstract class StyleableIds {
    /**
     * Declared without an initializer and assigned in the static block below; as a blank final it
     * must be assigned there exactly once or the class does not compile.
     */
    public static final int[] viewAttrs;
    /**
     * This and viewStubAttrs are likewise assigned only in the static block, three ids each.
     */
    public static final int[] backgroundTintAttrs;
    public static final int[] viewStubAttrs;
    /**
     * Twenty-nine ids, so valid indexes run 0 to 28; five of them reappear in contextBarAttrs, and
     * several, such as 2130969490, also appear in toolbarAttrs.
     */
    public static final int[] barAttrs = {
            2130968650,
            2130968657,
            2130968658,
            2130968896,
            2130968897,
            2130968898,
            2130968899,
            2130968900,
            2130968901,
            2130968942,
            2130968961,
            2130968962,
            2130968994,
            2130969123,
            2130969131,
            2130969137,
            2130969138,
            2130969142,
            2130969161,
            2130969184,
            2130969309,
            2130969440,
            2130969490,
            2130969497,
            2130969498,
            2130969623,
            2130969627,
            2130969763,
            2130969777,
    };
    /**
     * This and the next field each hold one id, so index 0 is the only valid position.
     */
    public static final int[] layoutGravityAttrs = {16842931};
    public static final int[] minWidthAttrs = {16843071};
    /**
     * Six ids; every one except 2130968811 also appears in barAttrs.
     */
    public static final int[] contextBarAttrs = {
            2130968650,
            2130968657,
            2130968811,
            2130969123,
            2130969627,
            2130969777};
    public static final int[] customPairAttrs = {
            2130969021,
            2130969168};
    /**
     * Eight ids; the first is the same value as the second entry of viewStubAttrs.
     */
    public static final int[] layoutResourceAttrs = {
            16842994,
            2130968725,
            2130968728,
            2130969298,
            2130969299,
            2130969436,
            2130969566,
            2130969574};
    public static final int[] imageSrcAttrs = {
            16843033,
            2130969592,
            2130969760,
            2130969761};
    /**
     * Four ids; 16843074 is also the third entry of switchAttrs.
     */
    public static final int[] thumbAttrs = {
            16843074,
            2130969754,
            2130969755,
            2130969756};
    /**
     * Seven ids; its first value, 16842804, also opens textViewAttrs and searchInputAttrs.
     */
    public static final int[] textDrawableAttrs = {
            16842804,
            16843117,
            16843118,
            16843119,
            16843120,
            16843666,
            16843667};
    /**
     * Twenty-two ids; it also holds 2130969090, 2130969099, 2130969669 and 2130969724, the last
     * four entries of textAppearanceAttrs.
     */
    public static final int[] textViewAttrs = {
            16842804,
            2130968643,
            2130968644,
            2130968645,
            2130968646,
            2130968647,
            2130968974,
            2130968975,
            2130968976,
            2130968977,
            2130968979,
            2130968980,
            2130968981,
            2130968982,
            2130968998,
            2130969054,
            2130969090,
            2130969099,
            2130969212,
            2130969291,
            2130969669,
            2130969724};
    /**
     * The largest array at 127 ids, valid indexes 0 to 126; it holds 2130968623 but not
     * 2130968624, which sits alone in themeSharedAttrs.
     */
    public static final int[] themeAttrs = {
            16842839,
            16842926,
            2130968578,
            2130968579,
            2130968580,
            2130968581,
            2130968582,
            2130968583,
            2130968584,
            2130968585,
            2130968586,
            2130968587,
            2130968588,
            2130968589,
            2130968590,
            2130968592,
            2130968593,
            2130968594,
            2130968595,
            2130968596,
            2130968597,
            2130968598,
            2130968599,
            2130968600,
            2130968601,
            2130968602,
            2130968603,
            2130968604,
            2130968605,
            2130968606,
            2130968607,
            2130968608,
            2130968609,
            2130968610,
            2130968615,
            2130968620,
            2130968621,
            2130968622,
            2130968623,
            2130968641,
            2130968698,
            2130968717,
            2130968718,
            2130968719,
            2130968720,
            2130968721,
            2130968730,
            2130968731,
            2130968758,
            2130968769,
            2130968824,
            2130968825,
            2130968826,
            2130968828,
            2130968829,
            2130968830,
            2130968831,
            2130968856,
            2130968858,
            2130968880,
            2130968911,
            2130968958,
            2130968959,
            2130968960,
            2130968964,
            2130968969,
            2130968987,
            2130968988,
            2130968991,
            2130968992,
            2130968993,
            2130969137,
            2130969155,
            2130969294,
            2130969295,
            2130969296,
            2130969297,
            2130969300,
            2130969301,
            2130969302,
            2130969303,
            2130969304,
            2130969305,
            2130969306,
            2130969307,
            2130969308,
            2130969467,
            2130969468,
            2130969469,
            2130969489,
            2130969491,
            2130969505,
            2130969507,
            2130969508,
            2130969509,
            2130969538,
            2130969539,
            2130969540,
            2130969541,
            2130969584,
            2130969585,
            2130969634,
            2130969692,
            2130969694,
            2130969695,
            2130969696,
            2130969698,
            2130969699,
            2130969700,
            2130969701,
            2130969712,
            2130969713,
            2130969780,
            2130969781,
            2130969783,
            2130969784,
            2130969822,
            2130969836,
            2130969837,
            2130969838,
            2130969839,
            2130969840,
            2130969841,
            2130969842,
            2130969843,
            2130969844,
            2130969845
    };
    public static final int[] themeSharedAttrs = {
            2130968624};
    /**
     * Four ids, the last three consecutive.
     */
    public static final int[] checkMarkAttrs = {
            16843016,
            2130968755,
            2130968756,
            2130968757};
    public static final int[] buttonAttrs = {
            16843015,
            2130968722,
            2130968732,
            2130968733};
    /**
     * Nine ids; 2130968962 also appears in barAttrs.
     */
    public static final int[] linearLayoutAttrs = {
            16842927,
            16842948,
            16843046,
            16843047,
            16843048,
            2130968962,
            2130968967,
            2130969374,
            2130969561
    };
    public static final int[] dropDownOffsetAttrs = {
            16843436,
            16843437};
    /**
     * Six ids; the first five also appear in menuItemAttrs, while 16843232 does not.
     */
    public static final int[] menuGroupAttrs = {
            16842766,
            16842960,
            16843156,
            16843230,
            16843231,
            16843232};
    /**
     * Twenty-three ids, indexes 0 to 22.
     */
    public static final int[] menuItemAttrs = {
            16842754,
            16842766,
            16842960,
            16843014,
            16843156,
            16843230,
            16843231,
            16843233,
            16843234,
            16843235,
            16843236,
            16843237,
            16843375,
            2130968591,
            2130968611,
            2130968613,
            2130968626,
            2130968895,
            2130969148,
            2130969149,
            2130969447,
            2130969559,
            2130969786,
    };
    /**
     * Nine ids; its first, 16842926, is also the second entry of themeAttrs.
     */
    public static final int[] menuViewAttrs = {
            16842926,
            16843052,
            16843053,
            16843054,
            16843055,
            16843056,
            16843057,
            2130969495,
            2130969617};
    /**
     * Three ids; 16843126 is shared with spinnerAttrs.
     */
    public static final int[] popupWindowAttrs = {
            16843126,
            16843465,
            2130969456};
    public static final int[] popupStateAttrs = {
            2130969458,
            2130969465};
    /**
     * Twenty-nine ids, indexes 0 to 28; 2130968659 is shared with backgroundTintAttrs.
     */
    public static final int[] searchInputAttrs = {
            16842804,
            16842970,
            16843039,
            16843087,
            16843088,
            16843296,
            16843364,
            2130968629,
            2130968630,
            2130968642,
            2130968649,
            2130968659,
            2130968804,
            2130968885,
            2130968952,
            2130969107,
            2130969122,
            2130969130,
            2130969150,
            2130969214,
            2130969502,
            2130969503,
            2130969535,
            2130969536,
            2130969537,
            2130969622,
            2130969631,
            2130969817,
            2130969828,
    };
    /**
     * Five ids; 2130969490 also appears in barAttrs and toolbarAttrs.
     */
    public static final int[] spinnerAttrs = {
            16842930,
            16843126,
            16843131,
            16843362,
            2130969490};
    /**
     * Fourteen ids, indexes 0 to 13.
     */
    public static final int[] switchAttrs = {
            16843044,
            16843045,
            16843074,
            2130969565,
            2130969586,
            2130969632,
            2130969633,
            2130969635,
            2130969746,
            2130969747,
            2130969748,
            2130969791,
            2130969803,
            2130969804};
    /**
     * Sixteen ids, indexes 0 to 15.
     */
    public static final int[] textAppearanceAttrs = {
            16842901,
            16842902,
            16842903,
            16842904,
            16842906,
            16842907,
            16843105,
            16843106,
            16843107,
            16843108,
            16843692,
            16844165,
            2130969090,
            2130969099,
            2130969669,
            2130969724,
    };
    /**
     * Thirty ids, indexes 0 to 29.
     */
    public static final int[] toolbarAttrs = {
            16842927,
            16843072,
            2130968723,
            2130968812,
            2130968813,
            2130968896,
            2130968897,
            2130968898,
            2130968899,
            2130968900,
            2130968901,
            2130969309,
            2130969311,
            2130969366,
            2130969375,
            2130969437,
            2130969438,
            2130969490,
            2130969623,
            2130969625,
            2130969626,
            2130969763,
            2130969767,
            2130969768,
            2130969769,
            2130969770,
            2130969771,
            2130969772,
            2130969774,
            2130969775,
    };

    static {

        // Assigned here rather than inline; since static initializers run in textual order, this
        // happens after every inline array above is built.
        viewAttrs = new int[]{16842752, 16842970, 2130969460, 2130969463, 2130969734};

        backgroundTintAttrs = new int[]{16842964, 2130968659, 2130968660};

        viewStubAttrs = new int[]{16842960, 16842994, 16842995};

    }
}
