/*
 * Keeps every texture atlas, the UI skin, the bitmap fonts, the texture regions and the animations
 * the game draws in public static fields, so any class can read them directly. Each of the
 * thirteen atlas files, and the skin, is opened on first use by its own getter and then cached in
 * a static field. loadAll is the full reload: it disposes and clears those caches, then refills
 * the region fields, the fonts and the animation fields by pulling from the getters. Nothing here
 * is synchronized, and the constructors used create GL textures, so calls belong on the thread
 * that owns the GL context.
 */
package com.ralmeria.tiradapalomas.assets;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.files.FileHandle;
import com.badlogic.gdx.graphics.Texture;
import com.badlogic.gdx.graphics.g2d.Animation;
import com.badlogic.gdx.graphics.g2d.BitmapFont;
import com.badlogic.gdx.graphics.g2d.TextureAtlas;
import com.badlogic.gdx.graphics.g2d.TextureRegion;
import com.badlogic.gdx.scenes.scene2d.ui.Skin;
import com.ralmeria.tiradapalomas.mtx.AnimationCreator;

/**
 * Has only static members and no instance state, so an instance adds nothing over calling the
 * members through the class.
 */
public class Assets {


    /**
     * Five fonts that loadFonts builds from the same font3.fnt and font3.png pair. They stay null
     * until loadFonts or loadAll runs. Each is a separate instance, so changing one of them, such
     * as its color or the scale in its data, leaves the other four as they were.
     */
    static public BitmapFont font3_1;
    static public BitmapFont font3_2;
    static public BitmapFont font3_3;
    static public BitmapFont font3_4;
    static public BitmapFont font3_5;




    /**
     * Paths to the thirteen atlas description files. They are resolved with Gdx.files.internal, so
     * they are read from the app's bundled internal assets. Each path is read by exactly one
     * getAtlas_N getter. TextureAtlas loads the page images each description lists at the same
     * time as the description itself.
     */
    private static final String FILE_IMAGE_ATLAS_1 = "data/imageatlas_1.txt";
    private static final String FILE_IMAGE_ATLAS_2 = "data/imageatlas_2.txt";
    private static final String FILE_IMAGE_ATLAS_3 = "data/imageatlas_3.txt";
    private static final String FILE_IMAGE_ATLAS_4 = "data/imageatlas_4.txt";
    private static final String FILE_IMAGE_ATLAS_5 = "data/imageatlas_5.txt";
    private static final String FILE_IMAGE_ATLAS_6 = "data/imageatlas_6.txt";
    private static final String FILE_IMAGE_ATLAS_7 = "data/imageatlas_7.txt";
    private static final String FILE_IMAGE_ATLAS_8 = "data/imageatlas_8.txt";
    private static final String FILE_IMAGE_ATLAS_9 = "data/imageatlas_9.txt";
    private static final String FILE_IMAGE_ATLAS_10 = "data/imageatlas_10.txt";
    private static final String FILE_IMAGE_ATLAS_11 = "data/imageatlas_11.txt";
    private static final String FILE_IMAGE_ATLAS_12 = "data/imageatlas_12.txt";
    private static final String FILE_IMAGE_ATLAS_13 = "data/imageatlas_13.txt";

    /**
     * Skin definition that getSkin reads. When given only the JSON file, libGDX's Skin constructor
     * also looks beside it for an atlas with the same base name.
     */
    private static final String FILE_UI_SKIN = "skin/uiskin.json";


    /**
     * Cache slots for the atlases. Each is null until its getAtlas_N runs, and null again after
     * relaseResources. Code that needs an atlas should call the getter, because reading the field
     * directly can return null. The fields are public and mutable, so a value written here from
     * outside is what the getter then returns and what relaseResources later disposes.
     */
    static public TextureAtlas imageAtlas_1;
    static public TextureAtlas imageAtlas_2;
    static public TextureAtlas imageAtlas_3;
    static public TextureAtlas imageAtlas_4;
    static public TextureAtlas imageAtlas_5;
    static public TextureAtlas imageAtlas_6;
    static public TextureAtlas imageAtlas_7;
    static public TextureAtlas imageAtlas_8;
    static public TextureAtlas imageAtlas_9;
    static public TextureAtlas imageAtlas_10;
    static public TextureAtlas imageAtlas_11;
    static public TextureAtlas imageAtlas_12;
    static public TextureAtlas imageAtlas_13;
    /**
     * Cached skin. getSkin fills it and relaseResources disposes and clears it. loadAll does not
     * reload it, so after loadAll it stays null until the next getSkin call.
     */
    static public Skin skin;



    /**
     * Creates a new Texture on every call and neither caches nor records it. relaseResources
     * therefore never disposes it: the caller owns the texture and must dispose it. Two calls with
     * the same path give two separate GPU textures.
     */
    public static Texture loadTexture (String file) {
        // Gdx.files.internal only builds a handle. The file is actually read inside the Texture
        // constructor, which throws if the image cannot be loaded, so nothing is returned in that
        // case.
        return new Texture(Gdx.files.internal(file));
    }



    /**
     * Returns atlas 1 and opens it on the first call. loadImages takes img_fondo, img_negro,
     * btn_casilla and img_encifonde from it. loadAnimations takes, among others, anim_mira,
     * anim_mirota, anim_polvo, anim_plumas, the anim_p5iz group, the anim_cae6iz and
     * anim_caefreniz groups, anim_p8iz and anim_p9.
     */
    public static TextureAtlas getAtlas_1()
    {
        // This null check is the whole caching rule, and every getter below repeats it. Once
        // relaseResources sets the field back to null, the next call reads the file again and
        // builds a new atlas. Until then, every call returns the same instance.
        if (imageAtlas_1 == null)
        {
            // TextureAtlas reads the description and loads every page texture before the
            // assignment runs. The field is therefore either null or a fully built atlas. If the
            // constructor throws, for example because the file is missing, the field stays null
            // and the next call tries again.
            imageAtlas_1 = new TextureAtlas(Gdx.files.internal(FILE_IMAGE_ATLAS_1));
        }
        return imageAtlas_1;
    }

    /**
     * Returns atlas 2, using the same lazy pattern. Only img_girasoles, anim_tira0 through
     * anim_tira10 and anim_para come from it. anim_tira11 and anim_tira12 are read from atlas 3
     * instead, so if a region moves to another atlas file, the getter in the matching call must
     * change with it.
     */
    public static TextureAtlas getAtlas_2()
    {
        if (imageAtlas_2 == null)
        {
            imageAtlas_2 = new TextureAtlas(Gdx.files.internal(FILE_IMAGE_ATLAS_2));
        }
        return imageAtlas_2;
    }

    /**
     * Returns atlas 3. In loadImages it supplies img_matapa, img_arbol1, img_arbol2, img_arbcen,
     * img_puesto, img_enci2ceniz and img_enci4cen. loadAnimations reads anim_carga1, anim_carga2,
     * anim_tira11, anim_tira12, anim_para2, anim_para3, anim_para32, anim_para33, anim_cartucho,
     * anim_mu6iz and the anim_freniz through anim_caefren21iz block from it.
     */
    public static TextureAtlas getAtlas_3()
    {
        if (imageAtlas_3 == null)
        {
            imageAtlas_3 = new TextureAtlas(Gdx.files.internal(FILE_IMAGE_ATLAS_3));
        }
        return imageAtlas_3;
    }

    /**
     * Returns atlas 4. It supplies most of the scenery regions in loadImages: img_fondo2,
     * img_olivo1, img_olivo11, img_olivo2, img_olivo3, img_olivo22, img_tronco, img_espiga,
     * img_girasol and several img_enci2 regions. loadAnimations reads only the anim_cargare group
     * from it.
     */
    public static TextureAtlas getAtlas_4()
    {
        if (imageAtlas_4 == null)
        {
            imageAtlas_4 = new TextureAtlas(Gdx.files.internal(FILE_IMAGE_ATLAS_4));
        }
        return imageAtlas_4;
    }

    /**
     * Returns atlas 5. It gives loadImages img_sol and img_sol2. It gives loadAnimations a mixed
     * set spread across the list: anim_plumasde, anim_mu5iz, anim_fren through anim_fren12,
     * anim_mu5, anim_mu6, the anim_fren2iz group, anim_p5 through anim_p53, anim_caecu2,
     * anim_caecu2iz, and several later p, impac, cae and fren3iz animations.
     */
    public static TextureAtlas getAtlas_5()
    {
        if (imageAtlas_5 == null)
        {
            imageAtlas_5 = new TextureAtlas(Gdx.files.internal(FILE_IMAGE_ATLAS_5));
        }
        return imageAtlas_5;
    }

    /**
     * Returns atlas 6. It holds img_fondo3, img_enci22de and img_enci4iz. It also holds the
     * animations anim_cae5, anim_fren2 through anim_fren27, anim_cae4, anim_cae4iz, anim_cae41iz,
     * anim_mu4, anim_mu4iz, anim_cae22, anim_mu2 and anim_mu22.
     */
    public static TextureAtlas getAtlas_6()
    {
        if (imageAtlas_6 == null)
        {
            imageAtlas_6 = new TextureAtlas(Gdx.files.internal(FILE_IMAGE_ATLAS_6));
        }
        return imageAtlas_6;
    }

    /**
     * Returns atlas 7. It holds img_fondo4, img_enci2de, img_enci4de and img_enci4fon. It also
     * holds the animations anim_fren23iz through anim_fren28iz, anim_caefren3iz, anim_caefren31iz
     * and anim_fren71.
     */
    public static TextureAtlas getAtlas_7()
    {
        if (imageAtlas_7 == null)
        {
            imageAtlas_7 = new TextureAtlas(Gdx.files.internal(FILE_IMAGE_ATLAS_7));
        }
        return imageAtlas_7;
    }

    /**
     * Returns atlas 8. loadImages takes only img_matorral from it, but loadAnimations uses it
     * heavily: the anim_p2, anim_p2iz, anim_p4 and anim_p1iz groups, anim_cae2, anim_cae2iz,
     * anim_cae1iz, anim_cae3, anim_cae33, the anim_fren3 and anim_fren4 sets, anim_caefren and
     * anim_mufren.
     */
    public static TextureAtlas getAtlas_8()
    {
        if (imageAtlas_8 == null)
        {
            imageAtlas_8 = new TextureAtlas(Gdx.files.internal(FILE_IMAGE_ATLAS_8));
        }
        return imageAtlas_8;
    }

    /**
     * Returns atlas 9. It gives loadImages img_encifoniz. It carries the anim_p1, anim_p3 and
     * anim_p4iz groups, anim_p14iz, anim_p15iz, the anim_pcu1 and anim_pcu1iz groups, anim_cae1,
     * anim_caecu, anim_caecuiz, anim_cae3iz, anim_cae31iz and anim_p92iz.
     */
    public static TextureAtlas getAtlas_9()
    {
        if (imageAtlas_9 == null)
        {
            imageAtlas_9 = new TextureAtlas(Gdx.files.internal(FILE_IMAGE_ATLAS_9));
        }
        return imageAtlas_9;
    }

    /**
     * Returns atlas 10. loadImages never touches it, so during loadAll it is first opened by the
     * anim_p3iz call in loadAnimations. It supplies the anim_p3iz, anim_p6, anim_p6iz, anim_p7,
     * anim_p7iz and anim_p8 groups, the anim_pcu2 and anim_pcu2iz groups, and anim_fren5.
     */
    public static TextureAtlas getAtlas_10()
    {
        if (imageAtlas_10 == null)
        {
            imageAtlas_10 = new TextureAtlas(Gdx.files.internal(FILE_IMAGE_ATLAS_10));
        }
        return imageAtlas_10;
    }

    /**
     * Returns atlas 11. Only loadAnimations uses it, and the anim_fren51 call opens it first. It
     * carries most of the anim_impac groups (anim_impac1iz and anim_impac11iz come from atlas 5).
     * It also carries the anim_p10iz and anim_p20 groups, anim_p30 through anim_p307, anim_cae6,
     * anim_cae5iz, anim_cae51iz, anim_fren6iz and anim_fren61iz.
     */
    public static TextureAtlas getAtlas_11()
    {
        if (imageAtlas_11 == null)
        {
            imageAtlas_11 = new TextureAtlas(Gdx.files.internal(FILE_IMAGE_ATLAS_11));
        }
        return imageAtlas_11;
    }

    /**
     * Returns atlas 12. Only loadAnimations reaches it, first through the anim_fren44iz call. It
     * holds the anim_fren41iz to anim_fren44iz and anim_fren51iz to anim_fren54iz sets, and
     * anim_fren62iz to anim_fren65iz. It also holds anim_fren6 through anim_fren64, anim_caefren3,
     * the anim_pcu3 and anim_pcu3iz groups, and anim_fren7iz to anim_fren72iz.
     */
    public static TextureAtlas getAtlas_12()
    {
        if (imageAtlas_12 == null)
        {
            imageAtlas_12 = new TextureAtlas(Gdx.files.internal(FILE_IMAGE_ATLAS_12));
        }
        return imageAtlas_12;
    }

    /**
     * Returns atlas 13. It gives loadImages img_publi. It is the atlas behind the closing block of
     * loadAnimations: anim_fren7, anim_p30iz, anim_p40iz, anim_p40, anim_p50, the anim_fren8 and
     * anim_fren8iz groups, the anim_p60 group, the anim_p50iz group and anim_p70.
     */
    public static TextureAtlas getAtlas_13()
    {
        if (imageAtlas_13 == null)
        {
            imageAtlas_13 = new TextureAtlas(Gdx.files.internal(FILE_IMAGE_ATLAS_13));
        }
        return imageAtlas_13;
    }



    /**
     * Opens the UI skin lazily, in the same way as the atlas getters. It is not part of loadAll.
     * UI code just calls it and, once relaseResources has cleared the old skin, gets a freshly
     * built one.
     */
    public static Skin getSkin()
    {
        if (skin == null)
        {
            // The handle is built first and handed to the Skin constructor, which parses the JSON
            // and loads the textures it needs. If that constructor throws, skin stays null and the
            // next call retries.
            FileHandle skinFile = Gdx.files.internal(FILE_UI_SKIN);
            skin = new Skin(skinFile);
        }
        return skin;
    }

    /**
     * Full reload entry point. When it returns, atlases 1 to 13 are all open, because loadImages
     * and loadAnimations together call every getter. The region and animation fields then point at
     * results drawn from those new atlases, and five new fonts are set. The skin is left null
     * until getSkin runs.
     */
    public static void loadAll()
    {

        // Must run first. It disposes and nulls the atlas caches, so the getters called below
        // build new atlases instead of returning the old ones. Without it, a second loadAll would
        // reuse the same atlases. With it but without the loads that follow, the region fields
        // would still point into disposed textures.
        relaseResources();
        // Opens atlases 1 to 9 and 13 as a side effect, because those are the only atlases
        // loadImages names.
        loadImages();
        // The fonts do not depend on the atlases, so the calls around this one do not fix its
        // position. loadFonts disposes its own old fonts, which relaseResources leaves alone.
        loadFonts();
        // Runs last. It is the first step in loadAll to open atlases 10, 11 and 12, because
        // nothing earlier uses them.
        loadAnimations();

    }

    /**
     * Disposes the cached skin and all thirteen atlases and nulls their fields. Any TextureRegion
     * or Animation still held elsewhere keeps pointing into the disposed atlas it came from.
     */
    private static void relaseResources()
    {
        // The null check makes this step do nothing on the first loadAll, when no skin exists yet.
        // Setting the field to null right after dispose makes getSkin build a new skin instead of
        // returning a disposed one.
        if (skin != null) skin.dispose();
        skin = null;
        // The same dispose-then-null pair is applied to each atlas. An atlas that was never
        // fetched is still null and is skipped. Fields cleared here are filled again only when
        // their getter is next called.
        if (imageAtlas_1 != null) imageAtlas_1.dispose();
        imageAtlas_1 = null;
        if (imageAtlas_2 != null) imageAtlas_2.dispose();
        imageAtlas_2 = null;
        if (imageAtlas_3 != null) imageAtlas_3.dispose();
        imageAtlas_3 = null;
        if (imageAtlas_4 != null) imageAtlas_4.dispose();
        imageAtlas_4 = null;
        if (imageAtlas_5 != null) imageAtlas_5.dispose();
        imageAtlas_5 = null;
        if (imageAtlas_6 != null) imageAtlas_6.dispose();
        imageAtlas_6 = null;
        if (imageAtlas_7 != null) imageAtlas_7.dispose();
        imageAtlas_7 = null;
        if (imageAtlas_8 != null) imageAtlas_8.dispose();
        imageAtlas_8 = null;
        if (imageAtlas_9 != null) imageAtlas_9.dispose();
        imageAtlas_9 = null;
        if (imageAtlas_10 != null) imageAtlas_10.dispose();
        imageAtlas_10 = null;
        if (imageAtlas_11 != null) imageAtlas_11.dispose();
        imageAtlas_11 = null;
        if (imageAtlas_12 != null) imageAtlas_12.dispose();
        imageAtlas_12 = null;
        if (imageAtlas_13 != null) imageAtlas_13.dispose();
        imageAtlas_13 = null;

    }

    static public TextureRegion imgTest;
    /**
     * loadImages fills img_fondo and the fields after it. findRegion returns null for a name the
     * atlas does not contain, so a missing or misspelled region leaves the field null without any
     * error at load time. The problem appears only later, when that field is drawn.
     */
    static public TextureRegion img_fondo;
    static public TextureRegion img_fondo2;
    static public TextureRegion img_fondo3;
    static public TextureRegion img_fondo4;
    static public TextureRegion img_negro;
    static public TextureRegion btn_casilla;
    static public TextureRegion img_matapa;
    static public TextureRegion img_arbol1;
    static public TextureRegion img_arbol2;
    static public TextureRegion img_arbcen;
    static public TextureRegion img_encifonde;
    static public TextureRegion img_encifoniz;
    static public TextureRegion img_matorral;
    static public TextureRegion img_olivo1;
    static public TextureRegion img_olivo11;
    static public TextureRegion img_olivo2;
    static public TextureRegion img_olivo3;
    static public TextureRegion img_olivo22;
    static public TextureRegion img_tronco;
    static public TextureRegion img_sol;
    static public TextureRegion img_sol2;
    static public TextureRegion img_puesto;
    static public TextureRegion img_espiga;
    static public TextureRegion img_enci2fon;
    static public TextureRegion img_enci2cen;
    static public TextureRegion img_enci2ceniz;
    static public TextureRegion img_enci2de;
    static public TextureRegion img_enci22de;
    static public TextureRegion img_enci2iz;
    static public TextureRegion img_enci4de;
    static public TextureRegion img_enci4iz;
    static public TextureRegion img_enci4fon;
    static public TextureRegion img_enci4cen;
    static public TextureRegion img_girasoles;
    static public TextureRegion img_girasol;
    static public TextureRegion img_publi;





    /**
     * Assigns each region field by looking up its name in one atlas through the matching getter,
     * which opens that atlas on first use. Field name and region name match on every line, but the
     * atlas number cannot be worked out from the name. For example, img_fondo is in atlas 1, while
     * img_fondo2, img_fondo3 and img_fondo4 come from atlases 4, 6 and 7. Called on its own, this
     * method reuses any atlas already cached and simply reassigns the fields.
     */
    static public void loadImages(){
        // During loadAll, relaseResources has just cleared atlas 1, so this first getAtlas_1 call
        // reopens it. Later lines that name the same atlas reuse that instance.
        img_fondo = getAtlas_1().findRegion("img_fondo");
        img_fondo2 = getAtlas_4().findRegion("img_fondo2");
        img_fondo3 = getAtlas_6().findRegion("img_fondo3");
        img_fondo4 = getAtlas_7().findRegion("img_fondo4");
        img_negro = getAtlas_1().findRegion("img_negro");
        btn_casilla  = getAtlas_1().findRegion("btn_casilla");
        img_matapa  = getAtlas_3().findRegion("img_matapa");
        img_arbol1  = getAtlas_3().findRegion("img_arbol1");
        img_arbol2  = getAtlas_3().findRegion("img_arbol2");
        img_arbcen  = getAtlas_3().findRegion("img_arbcen");
        img_encifonde  = getAtlas_1().findRegion("img_encifonde");
        // img_encifoniz comes from atlas 9, while its neighbour img_encifonde above is read from
        // atlas 1.
        img_encifoniz  = getAtlas_9().findRegion("img_encifoniz");
        img_matorral  = getAtlas_8().findRegion("img_matorral");
        img_olivo1 = getAtlas_4().findRegion("img_olivo1");
        img_olivo11  = getAtlas_4().findRegion("img_olivo11");
        img_olivo2  = getAtlas_4().findRegion("img_olivo2");
        img_olivo3  = getAtlas_4().findRegion("img_olivo3");
        img_olivo22  = getAtlas_4().findRegion("img_olivo22");
        img_tronco  = getAtlas_4().findRegion("img_tronco");
        img_sol  = getAtlas_5().findRegion("img_sol");
        img_sol2  = getAtlas_5().findRegion("img_sol2");
        img_puesto  = getAtlas_3().findRegion("img_puesto");
        img_espiga  = getAtlas_4().findRegion("img_espiga");
        img_enci2fon  = getAtlas_4().findRegion("img_enci2fon");
        img_enci2cen  = getAtlas_4().findRegion("img_enci2cen");
        img_enci2ceniz  = getAtlas_3().findRegion("img_enci2ceniz");
        img_enci2de  = getAtlas_7().findRegion("img_enci2de");
        img_enci22de  = getAtlas_6().findRegion("img_enci22de");
        img_enci2iz  = getAtlas_4().findRegion("img_enci2iz");
        img_enci4de  = getAtlas_7().findRegion("img_enci4de");
        img_enci4iz  = getAtlas_6().findRegion("img_enci4iz");
        img_enci4fon  = getAtlas_7().findRegion("img_enci4fon");
        img_enci4cen  = getAtlas_3().findRegion("img_enci4cen");
        // img_girasoles is the only region loadImages reads from atlas 2. img_girasol, on the next
        // line, is in atlas 4.
        img_girasoles  = getAtlas_2().findRegion("img_girasoles");
        img_girasol  = getAtlas_4().findRegion("img_girasol");
        // img_publi is the only region loadImages reads from atlas 13, so this call opens that
        // atlas before loadAnimations reaches its atlas 13 calls.
        img_publi  = getAtlas_13().findRegion("img_publi");


    }

    /**
     * Every call creates five new fonts and replaces the fields. The previous instances are
     * disposed first.
     */
    static public void loadFonts() {

        // Each field is disposed before it is overwritten, which frees its old font texture. The
        // null check covers the first call, when no font exists yet. The fields are replaced one
        // at a time, so while this runs, some fields hold new fonts and others still hold old
        // ones.
        if (font3_3 != null) font3_3.dispose();
        // The third argument, false, is BitmapFont's flip flag, so glyphs are laid out for
        // libGDX's default y-up coordinates. Each constructor reads both files again and creates
        // its own texture from font3.png, so five fields mean five copies of that texture in
        // memory.
        font3_3 =  new BitmapFont(Gdx.files.internal("data/font3.fnt"),Gdx.files.internal("data/font3.png"),false);
        if (font3_1 != null) font3_1.dispose();
        font3_1 =  new BitmapFont(Gdx.files.internal("data/font3.fnt"),Gdx.files.internal("data/font3.png"),false);
        if (font3_2 != null) font3_2.dispose();
        font3_2 =  new BitmapFont(Gdx.files.internal("data/font3.fnt"),Gdx.files.internal("data/font3.png"),false);
        if (font3_4 != null) font3_4.dispose();
        font3_4 =  new BitmapFont(Gdx.files.internal("data/font3.fnt"),Gdx.files.internal("data/font3.png"),false);
        if (font3_5 != null) font3_5.dispose();
        font3_5 =  new BitmapFont(Gdx.files.internal("data/font3.fnt"),Gdx.files.internal("data/font3.png"),false);
    }

    /**
     * Animation fields that loadAnimations fills, each made by AnimationCreator from one atlas and
     * a region name. They are null until loadAnimations runs. After relaseResources, they can be
     * used again only once loadAnimations has replaced them.
     */
    static public Animation anim_carga1;
    static public Animation anim_carga2;
    static public Animation anim_cargare2;
    static public Animation anim_cargare3;
    static public Animation anim_cargare22;
    static public Animation anim_cargare;
    static public Animation anim_cargare1;
    static public Animation anim_tira0;
    static public Animation anim_tira1;
    static public Animation anim_tira2;
    static public Animation anim_tira3;
    static public Animation anim_tira4;
    static public Animation anim_tira5;
    static public Animation anim_tira6;
    static public Animation anim_tira7;
    static public Animation anim_tira8;
    static public Animation anim_tira9;
    static public Animation anim_tira10;
    static public Animation anim_tira11;
    static public Animation anim_tira12;
    static public Animation anim_para;
    static public Animation anim_para2;
    static public Animation anim_para3;
    static public Animation anim_para32;
    static public Animation anim_para33;
    static public Animation anim_mira;
    static public Animation anim_mirota;
    static public Animation anim_casilla2;
    static public Animation anim_polvo;
    static public Animation anim_cartucho;
    static public Animation anim_cartucho2;
    static public Animation anim_cartucho3;
    static public Animation anim_plumas;
    static public Animation anim_plumasde;

    static public Animation anim_p5iz;
    static public Animation anim_p51iz;
    static public Animation anim_p52iz;
    static public Animation anim_p53iz;

    static public Animation anim_cae6iz;
    static public Animation anim_cae61iz;
    static public Animation anim_caefreniz;
    static public Animation anim_caefreniz1;
    static public Animation anim_mu6iz;

    static public Animation anim_freniz;
    static public Animation anim_fren1iz;
    static public Animation anim_fren11iz;
    static public Animation anim_fren12iz;
    static public Animation anim_fren13iz;
    static public Animation anim_fren14iz;
    static public Animation anim_fren15iz;
    static public Animation anim_caefren2iz;
    static public Animation anim_caefren21iz;
    static public Animation anim_mu5iz;


    static public Animation anim_fren;
    static public Animation anim_fren1;
    static public Animation anim_fren11;
    static public Animation anim_fren12;
    static public Animation anim_mu6;
    static public Animation anim_mu5;
    static public Animation anim_fren2iz;
    static public Animation anim_fren21iz;
    static public Animation anim_fren22iz;

    static public Animation anim_p5;
    static public Animation anim_p51;
    static public Animation anim_p52;
    static public Animation anim_p53;

    static public Animation anim_cae5;
    static public Animation anim_fren2;
    static public Animation anim_fren22;
    static public Animation anim_fren23;
    static public Animation anim_fren24;
    static public Animation anim_fren25;
    static public Animation anim_fren26;
    static public Animation anim_fren27;

    static public Animation anim_cae4iz;
    static public Animation anim_cae41iz;
    static public Animation anim_mu4iz;
    static public Animation anim_mu4;
    static public Animation anim_cae4;

    static public Animation anim_fren23iz;
    static public Animation anim_fren24iz;
    static public Animation anim_fren25iz;
    static public Animation anim_fren26iz;
    static public Animation anim_fren27iz;
    static public Animation anim_fren28iz;

    static public Animation anim_p2;
    static public Animation anim_p21;
    static public Animation anim_p22;
    static public Animation anim_p2iz;
    static public Animation anim_p21iz;
    static public Animation anim_p22iz;

    static public Animation anim_cae2;
    static public Animation anim_cae22;
    static public Animation anim_mu2;
    static public Animation anim_mu22;
    static public Animation anim_mu2iz;
    static public Animation anim_cae2iz;
    static public Animation anim_cae21iz;
    static public Animation anim_cae1iz;

    static public Animation anim_p4;
    static public Animation anim_p41;
    static public Animation anim_p42;
    static public Animation anim_p1iz;
    static public Animation anim_p11iz;
    static public Animation anim_p12iz;
    static public Animation anim_p13iz;

    static public Animation anim_cae3;
    static public Animation anim_cae33;
    static public Animation anim_fren3;

    static public Animation anim_fren4;
    static public Animation anim_fren31;
    static public Animation anim_fren32;
    static public Animation anim_fren33;
    static public Animation anim_fren34;
    static public Animation anim_fren41;
    static public Animation anim_fren42;
    static public Animation anim_fren43;
    static public Animation anim_fren44;
    static public Animation anim_caefren;
    static public Animation anim_mufren;

    static public Animation anim_p14iz;
    static public Animation anim_p15iz;
    static public Animation anim_p3;
    static public Animation anim_p31;
    static public Animation anim_p32;
    static public Animation anim_p33;
    static public Animation anim_p34;
    static public Animation anim_p1;
    static public Animation anim_p11;
    static public Animation anim_p12;
    static public Animation anim_p4iz;
    static public Animation anim_p41iz;
    static public Animation anim_p42iz;

    static public Animation anim_cae1;
    static public Animation anim_pcuiz;
    static public Animation anim_pcu1iz;
    static public Animation anim_pcu11iz;
    static public Animation anim_pcu12iz;
    static public Animation anim_pcu13iz;
    static public Animation anim_caecuiz;
    static public Animation anim_caecu2iz;

    static public Animation anim_pcu1;
    static public Animation anim_pcu11;
    static public Animation anim_pcu12;
    static public Animation anim_pcu13;

    static public Animation anim_caecu;
    static public Animation anim_caecu2;

    static public Animation anim_cae3iz;
    static public Animation anim_cae31iz;
    static public Animation anim_p3iz;
    static public Animation anim_p31iz;
    static public Animation anim_p32iz;
    static public Animation anim_p33iz;
    static public Animation anim_p34iz;
    static public Animation anim_p6;
    static public Animation anim_p61;
    static public Animation anim_p62;
    static public Animation anim_p63;
    static public Animation anim_p64;
    static public Animation anim_p7;
    static public Animation anim_p71;
    static public Animation anim_p72;
    static public Animation anim_p73;
    static public Animation anim_p74;
    static public Animation anim_p6iz;
    static public Animation anim_p61iz;
    static public Animation anim_p62iz;
    static public Animation anim_p63iz;
    static public Animation anim_p8;
    static public Animation anim_p81;
    static public Animation anim_p82;
    static public Animation anim_p83;
    static public Animation anim_p84;
    static public Animation anim_p7iz;
    static public Animation anim_p71iz;
    static public Animation anim_p72iz;

    static public Animation anim_p73iz;
    static public Animation anim_pcu2;
    static public Animation anim_pcu21;
    static public Animation anim_pcu22;
    static public Animation anim_pcu2iz;
    static public Animation anim_pcu21iz;
    static public Animation anim_pcu22iz;
    static public Animation anim_p8iz;
    static public Animation anim_p81iz;
    static public Animation anim_p82iz;
    static public Animation anim_p9;
    static public Animation anim_p91;
    static public Animation anim_p92;
    static public Animation anim_p10;
    static public Animation anim_p101;
    static public Animation anim_p102;
    static public Animation anim_p103;
    static public Animation anim_p9iz;
    static public Animation anim_p91iz;
    static public Animation anim_p92iz;
    static public Animation anim_cae22iz;
    static public Animation anim_fren5;
    static public Animation anim_fren51;
    static public Animation anim_fren52;
    static public Animation anim_impac1;
    static public Animation anim_impac11;
    static public Animation anim_impac12;
    static public Animation anim_impac13;
    static public Animation anim_impac14;
    static public Animation anim_impac15;
    static public Animation anim_impac1iz;
    static public Animation anim_impac11iz;
    static public Animation anim_impac12iz;
    static public Animation anim_fren3iz;
    static public Animation anim_fren31iz;
    static public Animation anim_fren32iz;
    static public Animation anim_impac2iz;
    static public Animation anim_impac21iz;
    static public Animation anim_impac2;
    static public Animation anim_impac21;
    static public Animation anim_p10iz;
    static public Animation anim_p101iz;
    static public Animation anim_p102iz;
    static public Animation anim_p20;
    static public Animation anim_p201;
    static public Animation anim_p202;
    static public Animation anim_p205;
    static public Animation anim_p206;
    static public Animation anim_p30;
    static public Animation anim_p301;
    static public Animation anim_p302;
    static public Animation anim_p303;
    static public Animation anim_p304;
    static public Animation anim_p305;
    static public Animation anim_p306;
    static public Animation anim_p307;
    static public Animation anim_cae6;
    static public Animation anim_cae61;
    static public Animation anim_cae5iz;
    static public Animation anim_cae51iz;
    static public Animation anim_p20iz;
    static public Animation anim_p201iz;
    static public Animation anim_p202iz;
    static public Animation anim_p203iz;
    static public Animation anim_p204iz;
    static public Animation anim_p205iz;
    static public Animation anim_p206iz;
    static public Animation anim_fren44iz;
    static public Animation anim_fren41iz;
    static public Animation anim_fren42iz;
    static public Animation anim_fren43iz;
    static public Animation anim_fren54iz;
    static public Animation anim_fren51iz;
    static public Animation anim_fren52iz;
    static public Animation anim_fren53iz;
    static public Animation anim_fren6iz;
    static public Animation anim_fren61iz;
    static public Animation anim_fren62iz;
    static public Animation anim_fren63iz;
    static public Animation anim_fren64iz;
    static public Animation anim_fren65iz;
    static public Animation anim_caefren3iz;
    static public Animation anim_caefren31iz;
    static public Animation anim_fren6;
    static public Animation anim_fren61;
    static public Animation anim_fren62;
    static public Animation anim_fren63;
    static public Animation anim_fren64;
    static public Animation anim_caefren3;
    static public Animation anim_pcu3iz;
    static public Animation anim_pcu31iz;
    static public Animation anim_pcu32iz;
    static public Animation anim_pcu3;
    static public Animation anim_pcu31;
    static public Animation anim_pcu32;
    static public Animation anim_fren7iz;
    static public Animation anim_fren71iz;
    static public Animation anim_fren72iz;
    static public Animation anim_fren71;
    static public Animation anim_fren7;
    static public Animation anim_p30iz;
    static public Animation anim_p40iz;
    static public Animation anim_p40;
    static public Animation anim_p50;
    static public Animation anim_fren8iz;
    static public Animation anim_fren81iz;
    static public Animation anim_fren82iz;
    static public Animation anim_fren83iz;
    static public Animation anim_fren84iz;
    static public Animation anim_fren85iz;
    static public Animation anim_fren8;
    static public Animation anim_fren81;
    static public Animation anim_fren82;
    static public Animation anim_fren83;
    static public Animation anim_p60;
    static public Animation anim_p600;
    static public Animation anim_p601;
    static public Animation anim_p602;
    static public Animation anim_p50iz;
    static public Animation anim_p501iz;
    static public Animation anim_p500iz;
    static public Animation anim_p502iz;
    static public Animation anim_p503iz;
    static public Animation anim_p504iz;
    static public Animation anim_fren86iz;
    static public Animation anim_p70;



    /**
     * Fills each animation with one AnimationCreator.getAnimationFromSingleTexture call. Each call
     * passes the atlas from its getter, the region name (the same as the field name), and a fixed
     * int and float. The result is not checked, so whatever AnimationCreator returns for a missing
     * region goes into the field as it is. If a region moves to another atlas file, the getter in
     * its call must change too.
     */
    static public void loadAnimations(){

        // In loadAll, loadImages has already opened atlas 3, so this first call reads from the
        // cache. If loadAnimations is called on its own, any atlas not yet cached opens at its
        // first use in this list.
        anim_carga1 = AnimationCreator.getAnimationFromSingleTexture(getAtlas_3(), "anim_carga1", 9, 0.09f);
        anim_carga2 = AnimationCreator.getAnimationFromSingleTexture(getAtlas_3(), "anim_carga2", 9, 0.09f);
        anim_cargare2 = AnimationCreator.getAnimationFromSingleTexture(getAtlas_4(), "anim_cargare2", 10, 0.11f);
        anim_cargare3 = AnimationCreator.getAnimationFromSingleTexture(getAtlas_4(), "anim_cargare3", 6, 0.19f);
        anim_cargare22 = AnimationCreator.getAnimationFromSingleTexture(getAtlas_4(), "anim_cargare22", 10, 0.11f);
        anim_cargare = AnimationCreator.getAnimationFromSingleTexture(getAtlas_4(), "anim_cargare", 8, 0.09f);
        anim_cargare1 = AnimationCreator.getAnimationFromSingleTexture(getAtlas_4(), "anim_cargare1", 8, 0.09f);
        // anim_tira0 takes 3 and 0.15. The calls from anim_tira1 through anim_tira12 all pass 12
        // and 0.07, but the last two of them read atlas 3 rather than atlas 2.
        anim_tira0 = AnimationCreator.getAnimationFromSingleTexture(getAtlas_2(), "anim_tira0", 3, 0.15f);
        anim_tira1 = AnimationCreator.getAnimationFromSingleTexture(getAtlas_2(), "anim_tira1", 12, 0.07f);
        anim_tira2 = AnimationCreator.getAnimationFromSingleTexture(getAtlas_2(), "anim_tira2", 12, 0.07f);
        anim_tira3 = AnimationCreator.getAnimationFromSingleTexture(getAtlas_2(), "anim_tira3", 12, 0.07f);
        anim_tira4 = AnimationCreator.getAnimationFromSingleTexture(getAtlas_2(), "anim_tira4", 12, 0.07f);
        anim_tira5 = AnimationCreator.getAnimationFromSingleTexture(getAtlas_2(), "anim_tira5", 12, 0.07f);
        anim_tira6 = AnimationCreator.getAnimationFromSingleTexture(getAtlas_2(), "anim_tira6", 12, 0.07f);
        anim_tira7 = AnimationCreator.getAnimationFromSingleTexture(getAtlas_2(), "anim_tira7", 12, 0.07f);
        anim_tira8 = AnimationCreator.getAnimationFromSingleTexture(getAtlas_2(), "anim_tira8", 12, 0.07f);
        anim_tira9 = AnimationCreator.getAnimationFromSingleTexture(getAtlas_2(), "anim_tira9", 12, 0.07f);
        anim_tira10 = AnimationCreator.getAnimationFromSingleTexture(getAtlas_2(), "anim_tira10", 12, 0.07f);
        anim_tira11 = AnimationCreator.getAnimationFromSingleTexture(getAtlas_3(), "anim_tira11", 12, 0.07f);
        anim_tira12 = AnimationCreator.getAnimationFromSingleTexture(getAtlas_3(), "anim_tira12", 12, 0.07f);
        anim_para2 = AnimationCreator.getAnimationFromSingleTexture(getAtlas_3(), "anim_para2", 3, 0.09f);
        // anim_para reads atlas 2 and passes 9 and 0.45. anim_para2, anim_para3, anim_para32 and
        // anim_para33 around it all come from atlas 3.
        anim_para = AnimationCreator.getAnimationFromSingleTexture(getAtlas_2(), "anim_para", 9, 0.45f);
        anim_para3 = AnimationCreator.getAnimationFromSingleTexture(getAtlas_3(), "anim_para3", 17, 0.12f);
        anim_para32 = AnimationCreator.getAnimationFromSingleTexture(getAtlas_3(), "anim_para32", 17, 0.12f);
        anim_para33 = AnimationCreator.getAnimationFromSingleTexture(getAtlas_3(), "anim_para33", 12, 0.2f);
        anim_mira = AnimationCreator.getAnimationFromSingleTexture(getAtlas_1(), "anim_mira", 2, 0.18f);
        anim_mirota = AnimationCreator.getAnimationFromSingleTexture(getAtlas_1(), "anim_mirota", 8, 0.09f);
        anim_casilla2 = AnimationCreator.getAnimationFromSingleTexture(getAtlas_1(), "anim_casilla2", 5, 0.06f);
        anim_polvo = AnimationCreator.getAnimationFromSingleTexture(getAtlas_1(), "anim_polvo", 12, 0.11f);
        // anim_cartucho comes from atlas 3, while anim_cartucho2 and anim_cartucho3 come from
        // atlas 1. All three pass 2 and 0.25.
        anim_cartucho = AnimationCreator.getAnimationFromSingleTexture(getAtlas_3(), "anim_cartucho", 2, 0.25f);
        anim_cartucho2 = AnimationCreator.getAnimationFromSingleTexture(getAtlas_1(), "anim_cartucho2", 2, 0.25f);
        anim_cartucho3 = AnimationCreator.getAnimationFromSingleTexture(getAtlas_1(), "anim_cartucho3", 2, 0.25f);
        anim_plumas = AnimationCreator.getAnimationFromSingleTexture(getAtlas_1(), "anim_plumas", 21, 0.09f);
        // anim_plumasde comes from atlas 5, while anim_plumas just above reads atlas 1 with 21
        // instead of 20.
        anim_plumasde = AnimationCreator.getAnimationFromSingleTexture(getAtlas_5(), "anim_plumasde", 20, 0.09f);

        // The anim_p5iz group, and the anim_cae6iz and anim_caefreniz groups after it, all use
        // atlas 1. anim_p51iz and anim_p52iz share 24 and 0.07, while anim_p53iz passes 20 and
        // 0.09.
        anim_p5iz = AnimationCreator.getAnimationFromSingleTexture(getAtlas_1(), "anim_p5iz", 10, 0.09f);
        anim_p51iz = AnimationCreator.getAnimationFromSingleTexture(getAtlas_1(), "anim_p51iz", 24, 0.07f);
        anim_p52iz = AnimationCreator.getAnimationFromSingleTexture(getAtlas_1(), "anim_p52iz", 24, 0.07f);
        anim_p53iz = AnimationCreator.getAnimationFromSingleTexture(getAtlas_1(), "anim_p53iz", 20, 0.09f);

        anim_cae6iz = AnimationCreator.getAnimationFromSingleTexture(getAtlas_1(), "anim_cae6iz", 21, 0.07f);
        anim_cae61iz = AnimationCreator.getAnimationFromSingleTexture(getAtlas_1(), "anim_cae61iz", 21, 0.07f);
        anim_caefreniz = AnimationCreator.getAnimationFromSingleTexture(getAtlas_1(), "anim_caefreniz", 23, 0.07f);
        anim_caefreniz1 = AnimationCreator.getAnimationFromSingleTexture(getAtlas_1(), "anim_caefreniz1", 23, 0.07f);
        // anim_mu6iz switches to atlas 3. The anim_freniz through anim_caefren21iz block that
        // follows also uses atlas 3.
        anim_mu6iz = AnimationCreator.getAnimationFromSingleTexture(getAtlas_3(), "anim_mu6iz", 32, 0.07f);

        anim_freniz = AnimationCreator.getAnimationFromSingleTexture(getAtlas_3(), "anim_freniz", 6, 0.11f);
        anim_fren1iz = AnimationCreator.getAnimationFromSingleTexture(getAtlas_3(), "anim_fren1iz", 21, 0.05f);
        anim_fren11iz = AnimationCreator.getAnimationFromSingleTexture(getAtlas_3(), "anim_fren11iz", 21, 0.05f);
        anim_fren12iz = AnimationCreator.getAnimationFromSingleTexture(getAtlas_3(), "anim_fren12iz", 18, 0.05f);
        anim_fren13iz = AnimationCreator.getAnimationFromSingleTexture(getAtlas_3(), "anim_fren13iz", 18, 0.05f);
        anim_fren14iz = AnimationCreator.getAnimationFromSingleTexture(getAtlas_3(), "anim_fren14iz", 18, 0.05f);
        anim_fren15iz = AnimationCreator.getAnimationFromSingleTexture(getAtlas_3(), "anim_fren15iz", 2, 0.09f);
        anim_caefren2iz = AnimationCreator.getAnimationFromSingleTexture(getAtlas_3(), "anim_caefren2iz", 22, 0.11f);
        anim_caefren21iz = AnimationCreator.getAnimationFromSingleTexture(getAtlas_3(), "anim_caefren21iz", 22, 0.09f);
        // From anim_mu5iz on, the calls move to atlas 5. That covers the anim_fren, anim_mu6,
        // anim_mu5, anim_fren2iz and anim_p5 blocks down to anim_p53.
        anim_mu5iz = AnimationCreator.getAnimationFromSingleTexture(getAtlas_5(), "anim_mu5iz", 19, 0.09f);

        anim_fren = AnimationCreator.getAnimationFromSingleTexture(getAtlas_5(), "anim_fren", 10, 0.11f);
        anim_fren1 = AnimationCreator.getAnimationFromSingleTexture(getAtlas_5(), "anim_fren1", 20, 0.05f);
        anim_fren11 = AnimationCreator.getAnimationFromSingleTexture(getAtlas_5(), "anim_fren11", 20, 0.05f);
        anim_fren12 = AnimationCreator.getAnimationFromSingleTexture(getAtlas_5(), "anim_fren12", 14, 0.05f);

        anim_mu6 = AnimationCreator.getAnimationFromSingleTexture(getAtlas_5(), "anim_mu6", 14, 0.09f);
        anim_mu5 = AnimationCreator.getAnimationFromSingleTexture(getAtlas_5(), "anim_mu5", 9, 0.09f);
        anim_fren2iz = AnimationCreator.getAnimationFromSingleTexture(getAtlas_5(), "anim_fren2iz", 21, 0.06f);
        anim_fren21iz = AnimationCreator.getAnimationFromSingleTexture(getAtlas_5(), "anim_fren21iz", 21, 0.06f);
        anim_fren22iz = AnimationCreator.getAnimationFromSingleTexture(getAtlas_5(), "anim_fren22iz", 21, 0.06f);

        anim_p5 = AnimationCreator.getAnimationFromSingleTexture(getAtlas_5(), "anim_p5", 10, 0.09f);
        anim_p51 = AnimationCreator.getAnimationFromSingleTexture(getAtlas_5(), "anim_p51", 24, 0.06f);
        anim_p52 = AnimationCreator.getAnimationFromSingleTexture(getAtlas_5(), "anim_p52", 24, 0.06f);
        anim_p53 = AnimationCreator.getAnimationFromSingleTexture(getAtlas_5(), "anim_p53", 20, 0.07f);

        // Atlas 6 block: anim_cae5, anim_fren2 through anim_fren27, then the anim_cae4 and
        // anim_mu4 set. anim_fren24 passes 9 and 0.09 where most of its neighbours pass 23 and
        // 0.06.
        anim_cae5 = AnimationCreator.getAnimationFromSingleTexture(getAtlas_6(), "anim_cae5", 25, 0.09f);
        anim_fren2 = AnimationCreator.getAnimationFromSingleTexture(getAtlas_6(), "anim_fren2", 23, 0.06f);
        anim_fren22 = AnimationCreator.getAnimationFromSingleTexture(getAtlas_6(), "anim_fren22", 23, 0.06f);
        anim_fren23 = AnimationCreator.getAnimationFromSingleTexture(getAtlas_6(), "anim_fren23", 23, 0.06f);
        anim_fren24 = AnimationCreator.getAnimationFromSingleTexture(getAtlas_6(), "anim_fren24", 9, 0.09f);
        anim_fren25 = AnimationCreator.getAnimationFromSingleTexture(getAtlas_6(), "anim_fren25", 23, 0.06f);
        anim_fren26 = AnimationCreator.getAnimationFromSingleTexture(getAtlas_6(), "anim_fren26", 18, 0.06f);
        anim_fren27 = AnimationCreator.getAnimationFromSingleTexture(getAtlas_6(), "anim_fren27", 18, 0.06f);

        anim_cae4iz = AnimationCreator.getAnimationFromSingleTexture(getAtlas_6(), "anim_cae4iz", 20, 0.11f);
        anim_cae41iz = AnimationCreator.getAnimationFromSingleTexture(getAtlas_6(), "anim_cae41iz", 6, 0.06f);
        anim_mu4iz = AnimationCreator.getAnimationFromSingleTexture(getAtlas_6(), "anim_mu4iz", 14, 0.09f);
        anim_mu4 = AnimationCreator.getAnimationFromSingleTexture(getAtlas_6(), "anim_mu4", 12, 0.09f);
        anim_cae4 = AnimationCreator.getAnimationFromSingleTexture(getAtlas_6(), "anim_cae4", 25, 0.09f);

        // Atlas 7 block. anim_fren23iz through anim_fren26iz pass 18 and 0.06, and the two after
        // them use smaller ints.
        anim_fren23iz = AnimationCreator.getAnimationFromSingleTexture(getAtlas_7(), "anim_fren23iz", 18, 0.06f);
        anim_fren24iz = AnimationCreator.getAnimationFromSingleTexture(getAtlas_7(), "anim_fren24iz", 18, 0.06f);
        anim_fren25iz = AnimationCreator.getAnimationFromSingleTexture(getAtlas_7(), "anim_fren25iz", 18, 0.06f);
        anim_fren26iz = AnimationCreator.getAnimationFromSingleTexture(getAtlas_7(), "anim_fren26iz", 18, 0.06f);
        anim_fren27iz = AnimationCreator.getAnimationFromSingleTexture(getAtlas_7(), "anim_fren27iz", 6, 0.06f);
        anim_fren28iz = AnimationCreator.getAnimationFromSingleTexture(getAtlas_7(), "anim_fren28iz", 9, 0.09f);

        // Atlas 8 block, running through anim_mufren. anim_cae22, anim_mu2 and anim_mu22 in its
        // middle are read from atlas 6, not atlas 8.
        anim_p2 = AnimationCreator.getAnimationFromSingleTexture(getAtlas_8(), "anim_p2", 18, 0.07f);
        anim_p21 = AnimationCreator.getAnimationFromSingleTexture(getAtlas_8(), "anim_p21", 5, 0.09f);
        anim_p22 = AnimationCreator.getAnimationFromSingleTexture(getAtlas_8(), "anim_p22", 9, 0.06f);
        anim_p2iz = AnimationCreator.getAnimationFromSingleTexture(getAtlas_8(), "anim_p2iz", 10, 0.06f);
        anim_p21iz = AnimationCreator.getAnimationFromSingleTexture(getAtlas_8(), "anim_p21iz", 6, 0.09f);
        anim_p22iz = AnimationCreator.getAnimationFromSingleTexture(getAtlas_8(), "anim_p22iz", 9, 0.06f);

        anim_cae2 = AnimationCreator.getAnimationFromSingleTexture(getAtlas_8(), "anim_cae2", 34, 0.07f);
        anim_cae22 = AnimationCreator.getAnimationFromSingleTexture(getAtlas_6(), "anim_cae22", 26, 0.07f);
        anim_mu2 = AnimationCreator.getAnimationFromSingleTexture(getAtlas_6(), "anim_mu2", 15, 0.07f);
        anim_mu22 = AnimationCreator.getAnimationFromSingleTexture(getAtlas_6(), "anim_mu22", 10, 0.07f);
        anim_mu2iz = AnimationCreator.getAnimationFromSingleTexture(getAtlas_8(), "anim_mu2iz", 15, 0.07f);
        anim_cae2iz = AnimationCreator.getAnimationFromSingleTexture(getAtlas_8(), "anim_cae2iz", 16, 0.07f);
        anim_cae21iz = AnimationCreator.getAnimationFromSingleTexture(getAtlas_8(), "anim_cae21iz", 7, 0.07f);
        anim_cae1iz = AnimationCreator.getAnimationFromSingleTexture(getAtlas_8(), "anim_cae1iz", 30, 0.09f);

        anim_p4 = AnimationCreator.getAnimationFromSingleTexture(getAtlas_8(), "anim_p4", 11, 0.09f);
        anim_p41 = AnimationCreator.getAnimationFromSingleTexture(getAtlas_8(), "anim_p41", 26, 0.06f);
        anim_p42 = AnimationCreator.getAnimationFromSingleTexture(getAtlas_8(), "anim_p42", 26, 0.09f);
        anim_p1iz = AnimationCreator.getAnimationFromSingleTexture(getAtlas_8(), "anim_p1iz", 13, 0.09f);
        anim_p11iz = AnimationCreator.getAnimationFromSingleTexture(getAtlas_8(), "anim_p11iz", 30, 0.06f);
        anim_p12iz = AnimationCreator.getAnimationFromSingleTexture(getAtlas_8(), "anim_p12iz", 30, 0.06f);
        anim_p13iz = AnimationCreator.getAnimationFromSingleTexture(getAtlas_8(), "anim_p13iz", 27, 0.06f);

        anim_cae3 = AnimationCreator.getAnimationFromSingleTexture(getAtlas_8(), "anim_cae3", 17, 0.06f);
        anim_cae33 = AnimationCreator.getAnimationFromSingleTexture(getAtlas_8(), "anim_cae33", 4, 0.09f);
        anim_fren3 = AnimationCreator.getAnimationFromSingleTexture(getAtlas_8(), "anim_fren3", 18, 0.06f);
        anim_fren4 = AnimationCreator.getAnimationFromSingleTexture(getAtlas_8(), "anim_fren4", 18, 0.06f);

        anim_fren31 = AnimationCreator.getAnimationFromSingleTexture(getAtlas_8(), "anim_fren31", 17, 0.06f);
        anim_fren32 = AnimationCreator.getAnimationFromSingleTexture(getAtlas_8(), "anim_fren32", 17, 0.06f);
        anim_fren33 = AnimationCreator.getAnimationFromSingleTexture(getAtlas_8(), "anim_fren33", 17, 0.07f);
        anim_fren34 = AnimationCreator.getAnimationFromSingleTexture(getAtlas_8(), "anim_fren34", 10, 0.06f);
        anim_fren41 = AnimationCreator.getAnimationFromSingleTexture(getAtlas_8(), "anim_fren41", 17, 0.06f);
        anim_fren42 = AnimationCreator.getAnimationFromSingleTexture(getAtlas_8(), "anim_fren42", 17, 0.06f);
        anim_fren43 = AnimationCreator.getAnimationFromSingleTexture(getAtlas_8(), "anim_fren43", 17, 0.06f);
        anim_fren44 = AnimationCreator.getAnimationFromSingleTexture(getAtlas_8(), "anim_fren44", 17, 0.06f);

        anim_caefren = AnimationCreator.getAnimationFromSingleTexture(getAtlas_8(), "anim_caefren", 25, 0.11f);
        anim_mufren = AnimationCreator.getAnimationFromSingleTexture(getAtlas_8(), "anim_mufren", 14, 0.07f);

        // Atlas 9 block, running through anim_cae31iz. anim_caecu2iz and anim_caecu2 are read from
        // atlas 5, even though their neighbours use atlas 9.
        anim_p14iz = AnimationCreator.getAnimationFromSingleTexture(getAtlas_9(), "anim_p14iz", 19, 0.06f);
        anim_p15iz = AnimationCreator.getAnimationFromSingleTexture(getAtlas_9(), "anim_p15iz", 27, 0.07f);

        anim_p3 = AnimationCreator.getAnimationFromSingleTexture(getAtlas_9(), "anim_p3", 18, 0.06f);
        anim_p31 = AnimationCreator.getAnimationFromSingleTexture(getAtlas_9(), "anim_p31", 25, 0.06f);
        anim_p32 = AnimationCreator.getAnimationFromSingleTexture(getAtlas_9(), "anim_p32", 25, 0.06f);
        anim_p33 = AnimationCreator.getAnimationFromSingleTexture(getAtlas_9(), "anim_p33", 19, 0.06f);
        anim_p34 = AnimationCreator.getAnimationFromSingleTexture(getAtlas_9(), "anim_p34", 23, 0.06f);

        anim_p1 = AnimationCreator.getAnimationFromSingleTexture(getAtlas_9(), "anim_p1", 16, 0.06f);
        anim_p11 = AnimationCreator.getAnimationFromSingleTexture(getAtlas_9(), "anim_p11", 16, 0.06f);
        anim_p12 = AnimationCreator.getAnimationFromSingleTexture(getAtlas_9(), "anim_p12", 16, 0.06f);
        anim_p4iz = AnimationCreator.getAnimationFromSingleTexture(getAtlas_9(), "anim_p4iz", 16, 0.06f);
        anim_p41iz = AnimationCreator.getAnimationFromSingleTexture(getAtlas_9(), "anim_p41iz", 8, 0.06f);
        anim_p42iz = AnimationCreator.getAnimationFromSingleTexture(getAtlas_9(), "anim_p42iz", 8, 0.06f);

        anim_cae1 = AnimationCreator.getAnimationFromSingleTexture(getAtlas_9(), "anim_cae1", 25, 0.06f);
        anim_pcuiz = AnimationCreator.getAnimationFromSingleTexture(getAtlas_9(), "anim_pcuiz", 14, 0.06f);
        anim_pcu1iz = AnimationCreator.getAnimationFromSingleTexture(getAtlas_9(), "anim_pcu1iz", 23, 0.09f);
        anim_pcu11iz = AnimationCreator.getAnimationFromSingleTexture(getAtlas_9(), "anim_pcu11iz", 23, 0.06f);
        anim_pcu12iz = AnimationCreator.getAnimationFromSingleTexture(getAtlas_9(), "anim_pcu12iz", 23, 0.06f);
        anim_pcu13iz = AnimationCreator.getAnimationFromSingleTexture(getAtlas_9(), "anim_pcu13iz", 8, 0.06f);

        anim_caecuiz = AnimationCreator.getAnimationFromSingleTexture(getAtlas_9(), "anim_caecuiz", 32, 0.07f);
        anim_caecu2iz = AnimationCreator.getAnimationFromSingleTexture(getAtlas_5(), "anim_caecu2iz", 26, 0.07f);

        anim_pcu1 = AnimationCreator.getAnimationFromSingleTexture(getAtlas_9(), "anim_pcu1", 23, 0.06f);
        anim_pcu11 = AnimationCreator.getAnimationFromSingleTexture(getAtlas_9(), "anim_pcu11", 23, 0.06f);
        anim_pcu12 = AnimationCreator.getAnimationFromSingleTexture(getAtlas_9(), "anim_pcu12", 23, 0.06f);
        anim_pcu13 = AnimationCreator.getAnimationFromSingleTexture(getAtlas_9(), "anim_pcu13", 8, 0.06f);

        anim_caecu = AnimationCreator.getAnimationFromSingleTexture(getAtlas_9(), "anim_caecu", 26, 0.09f);
        anim_caecu2 = AnimationCreator.getAnimationFromSingleTexture(getAtlas_5(), "anim_caecu2", 32, 0.09f);

        anim_cae3iz = AnimationCreator.getAnimationFromSingleTexture(getAtlas_9(), "anim_cae3iz", 34, 0.06f);
        anim_cae31iz = AnimationCreator.getAnimationFromSingleTexture(getAtlas_9(), "anim_cae31iz", 17, 0.06f);
        // First use of atlas 10 in this class. During loadAll, this line triggers the file read
        // and texture load for it.
        anim_p3iz = AnimationCreator.getAnimationFromSingleTexture(getAtlas_10(), "anim_p3iz", 8, 0.06f);
        anim_p31iz = AnimationCreator.getAnimationFromSingleTexture(getAtlas_10(), "anim_p31iz", 22, 0.05f);
        anim_p32iz = AnimationCreator.getAnimationFromSingleTexture(getAtlas_10(), "anim_p32iz", 22, 0.05f);
        anim_p33iz = AnimationCreator.getAnimationFromSingleTexture(getAtlas_10(), "anim_p33iz", 22, 0.06f);
        anim_p34iz = AnimationCreator.getAnimationFromSingleTexture(getAtlas_10(), "anim_p34iz", 22, 0.06f);
        anim_p6 = AnimationCreator.getAnimationFromSingleTexture(getAtlas_10(), "anim_p6", 6, 0.09f);
        anim_p61 = AnimationCreator.getAnimationFromSingleTexture(getAtlas_10(), "anim_p61", 22, 0.06f);
        anim_p62 = AnimationCreator.getAnimationFromSingleTexture(getAtlas_10(), "anim_p62", 22, 0.06f);
        anim_p63 = AnimationCreator.getAnimationFromSingleTexture(getAtlas_10(), "anim_p63", 22, 0.06f);
        anim_p64 = AnimationCreator.getAnimationFromSingleTexture(getAtlas_10(), "anim_p64", 10, 0.06f);
        anim_p7 = AnimationCreator.getAnimationFromSingleTexture(getAtlas_10(), "anim_p7", 12, 0.09f);
        anim_p71 = AnimationCreator.getAnimationFromSingleTexture(getAtlas_10(), "anim_p71", 26, 0.06f);
        anim_p72 = AnimationCreator.getAnimationFromSingleTexture(getAtlas_10(), "anim_p72", 26, 0.06f);
        anim_p73 = AnimationCreator.getAnimationFromSingleTexture(getAtlas_10(), "anim_p73", 26, 0.06f);
        anim_p74 = AnimationCreator.getAnimationFromSingleTexture(getAtlas_10(), "anim_p74", 10, 0.06f);

        anim_p6iz = AnimationCreator.getAnimationFromSingleTexture(getAtlas_10(), "anim_p6iz", 15, 0.09f);
        anim_p61iz = AnimationCreator.getAnimationFromSingleTexture(getAtlas_10(), "anim_p61iz", 28, 0.06f);
        anim_p62iz = AnimationCreator.getAnimationFromSingleTexture(getAtlas_10(), "anim_p62iz", 28, 0.06f);
        anim_p63iz = AnimationCreator.getAnimationFromSingleTexture(getAtlas_10(), "anim_p63iz", 10, 0.06f);
        anim_p8 = AnimationCreator.getAnimationFromSingleTexture(getAtlas_10(), "anim_p8", 5, 0.11f);
        anim_p81 = AnimationCreator.getAnimationFromSingleTexture(getAtlas_10(), "anim_p81", 29, 0.09f);
        anim_p82 = AnimationCreator.getAnimationFromSingleTexture(getAtlas_10(), "anim_p82", 29, 0.06f);
        anim_p83 = AnimationCreator.getAnimationFromSingleTexture(getAtlas_10(), "anim_p83", 29, 0.06f);
        anim_p84 = AnimationCreator.getAnimationFromSingleTexture(getAtlas_10(), "anim_p84", 14, 0.06f);
        anim_p7iz = AnimationCreator.getAnimationFromSingleTexture(getAtlas_10(), "anim_p7iz", 11, 0.09f);
        anim_p71iz = AnimationCreator.getAnimationFromSingleTexture(getAtlas_10(), "anim_p71iz", 30, 0.06f);
        anim_p72iz = AnimationCreator.getAnimationFromSingleTexture(getAtlas_10(), "anim_p72iz", 30, 0.06f);
        anim_p73iz = AnimationCreator.getAnimationFromSingleTexture(getAtlas_10(), "anim_p73iz", 15, 0.06f);
        anim_pcu2 = AnimationCreator.getAnimationFromSingleTexture(getAtlas_10(), "anim_pcu2", 17, 0.06f);
        anim_pcu21 = AnimationCreator.getAnimationFromSingleTexture(getAtlas_10(), "anim_pcu21", 27, 0.06f);
        anim_pcu22 = AnimationCreator.getAnimationFromSingleTexture(getAtlas_10(), "anim_pcu22", 27, 0.06f);
        anim_pcu2iz = AnimationCreator.getAnimationFromSingleTexture(getAtlas_10(), "anim_pcu2iz", 17, 0.09f);
        anim_pcu21iz = AnimationCreator.getAnimationFromSingleTexture(getAtlas_10(), "anim_pcu21iz", 27, 0.06f);
        anim_pcu22iz = AnimationCreator.getAnimationFromSingleTexture(getAtlas_10(), "anim_pcu22iz", 27, 0.06f);
        // anim_p8iz and anim_p9 go back to atlas 1, and most calls after them read atlas 5, so
        // from here on the atlas number no longer follows the order of the list.
        anim_p8iz = AnimationCreator.getAnimationFromSingleTexture(getAtlas_1(), "anim_p8iz", 20, 0.06f);
        anim_p81iz = AnimationCreator.getAnimationFromSingleTexture(getAtlas_5(), "anim_p81iz", 30, 0.06f);
        anim_p82iz = AnimationCreator.getAnimationFromSingleTexture(getAtlas_5(), "anim_p82iz", 16, 0.05f);
        anim_p9 = AnimationCreator.getAnimationFromSingleTexture(getAtlas_1(), "anim_p9", 20, 0.06f);
        anim_p91 = AnimationCreator.getAnimationFromSingleTexture(getAtlas_5(), "anim_p91", 30, 0.06f);
        anim_p92 = AnimationCreator.getAnimationFromSingleTexture(getAtlas_5(), "anim_p92", 16, 0.05f);
        anim_p10 = AnimationCreator.getAnimationFromSingleTexture(getAtlas_5(), "anim_p10", 28, 0.06f);
        anim_p101 = AnimationCreator.getAnimationFromSingleTexture(getAtlas_5(), "anim_p101", 28, 0.06f);
        anim_p102 = AnimationCreator.getAnimationFromSingleTexture(getAtlas_5(), "anim_p102", 24, 0.06f);
        anim_p103 = AnimationCreator.getAnimationFromSingleTexture(getAtlas_5(), "anim_p103", 14, 0.06f);
        anim_p9iz = AnimationCreator.getAnimationFromSingleTexture(getAtlas_5(), "anim_p9iz", 28, 0.06f);
        anim_p91iz = AnimationCreator.getAnimationFromSingleTexture(getAtlas_5(), "anim_p91iz", 28, 0.06f);
        // anim_p92iz reads atlas 9, while anim_p9iz and anim_p91iz on the lines before it use
        // atlas 5.
        anim_p92iz = AnimationCreator.getAnimationFromSingleTexture(getAtlas_9(), "anim_p92iz", 12, 0.05f);
        anim_cae22iz = AnimationCreator.getAnimationFromSingleTexture(getAtlas_5(), "anim_cae22iz", 21, 0.07f);
        // anim_fren5 is the last call to read atlas 10. Its relatives anim_fren51 and anim_fren52
        // come from atlas 11.
        anim_fren5 = AnimationCreator.getAnimationFromSingleTexture(getAtlas_10(), "anim_fren5", 16, 0.07f);
        // First use of atlas 11. As with atlas 10, during loadAll the atlas is opened here.
        anim_fren51 = AnimationCreator.getAnimationFromSingleTexture(getAtlas_11(), "anim_fren51", 21, 0.06f);
        anim_fren52 = AnimationCreator.getAnimationFromSingleTexture(getAtlas_11(), "anim_fren52", 21, 0.06f);
        anim_impac1 = AnimationCreator.getAnimationFromSingleTexture(getAtlas_11(), "anim_impac1", 24, 0.05f);
        anim_impac11 = AnimationCreator.getAnimationFromSingleTexture(getAtlas_11(), "anim_impac11", 24, 0.05f);
        anim_impac12 = AnimationCreator.getAnimationFromSingleTexture(getAtlas_11(), "anim_impac12", 24, 0.05f);
        anim_impac13 = AnimationCreator.getAnimationFromSingleTexture(getAtlas_11(), "anim_impac13", 12, 0.07f);
        anim_impac14 = AnimationCreator.getAnimationFromSingleTexture(getAtlas_11(), "anim_impac14", 8, 0.07f);
        anim_impac15 = AnimationCreator.getAnimationFromSingleTexture(getAtlas_11(), "anim_impac15", 12, 0.05f);
        // anim_impac1iz and anim_impac11iz read atlas 5, while the other anim_impac calls in this
        // stretch use atlas 11.
        anim_impac1iz = AnimationCreator.getAnimationFromSingleTexture(getAtlas_5(), "anim_impac1iz", 24, 0.06f);
        anim_impac11iz = AnimationCreator.getAnimationFromSingleTexture(getAtlas_5(), "anim_impac11iz", 24, 0.06f);
        anim_impac12iz = AnimationCreator.getAnimationFromSingleTexture(getAtlas_11(), "anim_impac12iz", 12, 0.05f);
        anim_fren3iz = AnimationCreator.getAnimationFromSingleTexture(getAtlas_5(), "anim_fren3iz", 11, 0.07f);
        anim_fren31iz = AnimationCreator.getAnimationFromSingleTexture(getAtlas_5(), "anim_fren31iz", 24, 0.07f);
        anim_fren32iz = AnimationCreator.getAnimationFromSingleTexture(getAtlas_11(), "anim_fren32iz", 12, 0.07f);
        anim_impac2iz = AnimationCreator.getAnimationFromSingleTexture(getAtlas_11(), "anim_impac2iz", 28, 0.05f);
        anim_impac21iz = AnimationCreator.getAnimationFromSingleTexture(getAtlas_11(), "anim_impac21iz", 14, 0.05f);
        anim_impac2 = AnimationCreator.getAnimationFromSingleTexture(getAtlas_11(), "anim_impac2", 28, 0.05f);
        anim_impac21 = AnimationCreator.getAnimationFromSingleTexture(getAtlas_11(), "anim_impac21", 14, 0.05f);
        anim_p10iz = AnimationCreator.getAnimationFromSingleTexture(getAtlas_11(), "anim_p10iz", 10, 0.06f);
        anim_p101iz = AnimationCreator.getAnimationFromSingleTexture(getAtlas_11(), "anim_p101iz", 28, 0.06f);
        anim_p102iz = AnimationCreator.getAnimationFromSingleTexture(getAtlas_11(), "anim_p102iz", 21, 0.05f);
        anim_p20 = AnimationCreator.getAnimationFromSingleTexture(getAtlas_11(), "anim_p20", 11, 0.06f);
        anim_p201 = AnimationCreator.getAnimationFromSingleTexture(getAtlas_11(), "anim_p201", 32, 0.06f);
        anim_p202 = AnimationCreator.getAnimationFromSingleTexture(getAtlas_11(), "anim_p202", 20, 0.05f);
        anim_p205 = AnimationCreator.getAnimationFromSingleTexture(getAtlas_11(), "anim_p205", 20, 0.06f);
        anim_p206 = AnimationCreator.getAnimationFromSingleTexture(getAtlas_11(), "anim_p206", 10, 0.05f);
        anim_p30 = AnimationCreator.getAnimationFromSingleTexture(getAtlas_11(), "anim_p30", 9, 0.06f);
        anim_p301 = AnimationCreator.getAnimationFromSingleTexture(getAtlas_11(), "anim_p301", 26, 0.05f);
        anim_p302 = AnimationCreator.getAnimationFromSingleTexture(getAtlas_11(), "anim_p302", 26, 0.05f);
        anim_p303 = AnimationCreator.getAnimationFromSingleTexture(getAtlas_11(), "anim_p303", 26, 0.05f);
        anim_p304 = AnimationCreator.getAnimationFromSingleTexture(getAtlas_11(), "anim_p304", 14, 0.04f);
        anim_p305 = AnimationCreator.getAnimationFromSingleTexture(getAtlas_11(), "anim_p305", 26, 0.06f);
        anim_p306 = AnimationCreator.getAnimationFromSingleTexture(getAtlas_11(), "anim_p306", 13, 0.06f);
        anim_p307 = AnimationCreator.getAnimationFromSingleTexture(getAtlas_11(), "anim_p307", 12, 0.06f);
        anim_cae6 = AnimationCreator.getAnimationFromSingleTexture(getAtlas_11(), "anim_cae6", 30, 0.07f);
        // anim_cae61 reads atlas 5, while anim_cae6 on the line before it comes from atlas 11.
        anim_cae61 = AnimationCreator.getAnimationFromSingleTexture(getAtlas_5(), "anim_cae61", 14, 0.07f);
        anim_cae5iz = AnimationCreator.getAnimationFromSingleTexture(getAtlas_11(), "anim_cae5iz", 30, 0.07f);
        anim_cae51iz = AnimationCreator.getAnimationFromSingleTexture(getAtlas_11(), "anim_cae51iz", 15, 0.07f);
        anim_p20iz = AnimationCreator.getAnimationFromSingleTexture(getAtlas_11(), "anim_p20iz", 7, 0.09f);
        anim_p201iz = AnimationCreator.getAnimationFromSingleTexture(getAtlas_11(), "anim_p201iz", 26, 0.06f);
        anim_p202iz = AnimationCreator.getAnimationFromSingleTexture(getAtlas_11(), "anim_p202iz", 26, 0.06f);
        anim_p203iz = AnimationCreator.getAnimationFromSingleTexture(getAtlas_11(), "anim_p203iz", 13, 0.04f);
        anim_p204iz = AnimationCreator.getAnimationFromSingleTexture(getAtlas_11(), "anim_p204iz", 14, 0.09f);
        anim_p205iz = AnimationCreator.getAnimationFromSingleTexture(getAtlas_11(), "anim_p205iz", 20, 0.06f);
        anim_p206iz = AnimationCreator.getAnimationFromSingleTexture(getAtlas_11(), "anim_p206iz", 26, 0.06f);
        // First use of atlas 12. It is opened at this call during loadAll.
        anim_fren44iz = AnimationCreator.getAnimationFromSingleTexture(getAtlas_12(), "anim_fren44iz", 17, 0.06f);
        anim_fren41iz = AnimationCreator.getAnimationFromSingleTexture(getAtlas_12(), "anim_fren41iz", 17, 0.06f);
        anim_fren42iz = AnimationCreator.getAnimationFromSingleTexture(getAtlas_12(), "anim_fren42iz", 17, 0.06f);
        anim_fren43iz = AnimationCreator.getAnimationFromSingleTexture(getAtlas_12(), "anim_fren43iz", 17, 0.06f);
        anim_fren54iz = AnimationCreator.getAnimationFromSingleTexture(getAtlas_12(), "anim_fren54iz", 17, 0.06f);
        anim_fren51iz = AnimationCreator.getAnimationFromSingleTexture(getAtlas_12(), "anim_fren51iz", 17, 0.06f);
        anim_fren52iz = AnimationCreator.getAnimationFromSingleTexture(getAtlas_12(), "anim_fren52iz", 17, 0.06f);
        anim_fren53iz = AnimationCreator.getAnimationFromSingleTexture(getAtlas_12(), "anim_fren53iz", 17, 0.06f);
        // anim_fren6iz and anim_fren61iz are read from atlas 11, even though the fren iz calls
        // around them use atlas 12.
        anim_fren6iz = AnimationCreator.getAnimationFromSingleTexture(getAtlas_11(), "anim_fren6iz", 12, 0.11f);
        anim_fren61iz = AnimationCreator.getAnimationFromSingleTexture(getAtlas_11(), "anim_fren61iz", 17, 0.09f);
        anim_fren62iz = AnimationCreator.getAnimationFromSingleTexture(getAtlas_12(), "anim_fren62iz", 17, 0.06f);
        anim_fren63iz = AnimationCreator.getAnimationFromSingleTexture(getAtlas_12(), "anim_fren63iz", 17, 0.06f);
        anim_fren64iz = AnimationCreator.getAnimationFromSingleTexture(getAtlas_12(), "anim_fren64iz", 17, 0.06f);
        anim_fren65iz = AnimationCreator.getAnimationFromSingleTexture(getAtlas_12(), "anim_fren65iz", 13, 0.06f);
        // anim_caefren3iz and anim_caefren31iz go back to atlas 7. anim_caefren3 further down
        // reads atlas 12.
        anim_caefren3iz = AnimationCreator.getAnimationFromSingleTexture(getAtlas_7(), "anim_caefren3iz", 21, 0.09f);
        anim_caefren31iz = AnimationCreator.getAnimationFromSingleTexture(getAtlas_7(), "anim_caefren31iz", 21, 0.09f);
        anim_fren6 = AnimationCreator.getAnimationFromSingleTexture(getAtlas_12(), "anim_fren6", 12, 0.11f);
        anim_fren61 = AnimationCreator.getAnimationFromSingleTexture(getAtlas_12(), "anim_fren61", 17, 0.09f);
        anim_fren62 = AnimationCreator.getAnimationFromSingleTexture(getAtlas_12(), "anim_fren62", 20, 0.06f);
        anim_fren63 = AnimationCreator.getAnimationFromSingleTexture(getAtlas_12(), "anim_fren63", 20, 0.06f);
        anim_fren64 = AnimationCreator.getAnimationFromSingleTexture(getAtlas_12(), "anim_fren64", 12, 0.06f);

        anim_caefren3 = AnimationCreator.getAnimationFromSingleTexture(getAtlas_12(), "anim_caefren3", 30, 0.09f);

        anim_pcu3iz = AnimationCreator.getAnimationFromSingleTexture(getAtlas_12(), "anim_pcu3iz", 14, 0.06f);
        anim_pcu31iz = AnimationCreator.getAnimationFromSingleTexture(getAtlas_12(), "anim_pcu31iz", 23, 0.06f);
        anim_pcu32iz = AnimationCreator.getAnimationFromSingleTexture(getAtlas_12(), "anim_pcu32iz", 23, 0.06f);
        anim_pcu3 = AnimationCreator.getAnimationFromSingleTexture(getAtlas_12(), "anim_pcu3", 14, 0.06f);
        anim_pcu31 = AnimationCreator.getAnimationFromSingleTexture(getAtlas_12(), "anim_pcu31", 23, 0.06f);
        anim_pcu32 = AnimationCreator.getAnimationFromSingleTexture(getAtlas_12(), "anim_pcu32", 23, 0.06f);
        anim_fren7iz = AnimationCreator.getAnimationFromSingleTexture(getAtlas_12(), "anim_fren7iz", 20, 0.06f);
        anim_fren71iz = AnimationCreator.getAnimationFromSingleTexture(getAtlas_12(), "anim_fren71iz", 20, 0.06f);
        anim_fren72iz = AnimationCreator.getAnimationFromSingleTexture(getAtlas_12(), "anim_fren72iz", 10, 0.06f);
        // anim_fren71 reads atlas 7 and anim_fren7 reads atlas 13, while anim_fren7iz,
        // anim_fren71iz and anim_fren72iz above come from atlas 12.
        anim_fren71 = AnimationCreator.getAnimationFromSingleTexture(getAtlas_7(), "anim_fren71", 10, 0.05f);
        anim_fren7 = AnimationCreator.getAnimationFromSingleTexture(getAtlas_13(), "anim_fren7", 20, 0.06f);
        anim_p30iz = AnimationCreator.getAnimationFromSingleTexture(getAtlas_13(), "anim_p30iz", 11, 0.11f);
        anim_p40iz = AnimationCreator.getAnimationFromSingleTexture(getAtlas_13(), "anim_p40iz", 10, 0.11f);
        anim_p40 = AnimationCreator.getAnimationFromSingleTexture(getAtlas_13(), "anim_p40", 11, 0.11f);
        anim_p50 = AnimationCreator.getAnimationFromSingleTexture(getAtlas_13(), "anim_p50", 11, 0.11f);

        anim_fren8iz = AnimationCreator.getAnimationFromSingleTexture(getAtlas_13(), "anim_fren8iz", 20, 0.06f);
        anim_fren81iz = AnimationCreator.getAnimationFromSingleTexture(getAtlas_13(), "anim_fren81iz", 11, 0.06f);

        anim_fren82iz = AnimationCreator.getAnimationFromSingleTexture(getAtlas_13(), "anim_fren82iz", 20, 0.06f);
        anim_fren83iz = AnimationCreator.getAnimationFromSingleTexture(getAtlas_13(), "anim_fren83iz", 25, 0.06f);
        anim_fren84iz = AnimationCreator.getAnimationFromSingleTexture(getAtlas_13(), "anim_fren84iz", 25, 0.06f);
        anim_fren85iz = AnimationCreator.getAnimationFromSingleTexture(getAtlas_13(), "anim_fren85iz", 25, 0.06f);
        anim_fren8 = AnimationCreator.getAnimationFromSingleTexture(getAtlas_13(), "anim_fren8", 10, 0.07f);
        anim_fren81 = AnimationCreator.getAnimationFromSingleTexture(getAtlas_13(), "anim_fren81", 20, 0.07f);
        anim_fren82 = AnimationCreator.getAnimationFromSingleTexture(getAtlas_13(), "anim_fren82", 24, 0.06f);
        anim_fren83 = AnimationCreator.getAnimationFromSingleTexture(getAtlas_13(), "anim_fren83", 24, 0.06f);
        anim_p60 = AnimationCreator.getAnimationFromSingleTexture(getAtlas_13(), "anim_p60", 36, 0.06f);
        anim_p600 = AnimationCreator.getAnimationFromSingleTexture(getAtlas_13(), "anim_p600", 15, 0.06f);
        anim_p601 = AnimationCreator.getAnimationFromSingleTexture(getAtlas_13(), "anim_p601", 18, 0.06f);
        anim_p602 = AnimationCreator.getAnimationFromSingleTexture(getAtlas_13(), "anim_p602", 10, 0.06f);
        anim_p50iz = AnimationCreator.getAnimationFromSingleTexture(getAtlas_13(), "anim_p50iz", 10, 0.06f);
        anim_p501iz = AnimationCreator.getAnimationFromSingleTexture(getAtlas_13(), "anim_p501iz", 24, 0.06f);
        anim_p500iz = AnimationCreator.getAnimationFromSingleTexture(getAtlas_13(), "anim_p500iz", 11, 0.06f);
        anim_p502iz = AnimationCreator.getAnimationFromSingleTexture(getAtlas_13(), "anim_p502iz", 24, 0.06f);
        anim_p503iz = AnimationCreator.getAnimationFromSingleTexture(getAtlas_13(), "anim_p503iz", 24, 0.06f);
        anim_p504iz = AnimationCreator.getAnimationFromSingleTexture(getAtlas_13(), "anim_p504iz", 10, 0.06f);
        anim_fren86iz = AnimationCreator.getAnimationFromSingleTexture(getAtlas_13(), "anim_fren86iz", 12, 0.06f);
        // Every line from anim_fren7 down to this one reads atlas 13. anim_p60, at 36, passes the
        // largest int of any call here.
        anim_p70 = AnimationCreator.getAnimationFromSingleTexture(getAtlas_13(), "anim_p70", 13, 0.06f);

    }


}
