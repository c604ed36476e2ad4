/*
 * Groups the built-in icon pack's style choices as nested enums, each constant carrying the string
 * resource id of its label. Material.Thickness and Outline.Thickness are separate types with the
 * same three constants and labels, so a value of one cannot be passed where the other is expected.
 * Each getEntries lists a type's constants in declaration order.
 */
package dralalio.launcher.icon.icon_pack.nld_icon_pack;

import dralalio.launcher.R;

import java.util.Arrays;
import java.util.List;

/** The built-in icon pack's looks: material icons by shade and line thickness, outline icons by fill type and thickness. */
public final class NldConfig {
    /**
     * The private constructor keeps NldConfig, Material and Outline as namespaces only; none of
     * them is ever instantiated.
     */
    private NldConfig() {
    }

    public static final class Material {
        private Material() {
        }

        /**
         * Material icons come in two shades, LIGHT and DARK.
         */
        public enum Shade {
            LIGHT(R.string.anycons_shade_light),
            DARK(R.string.anycons_shade_dark);

            private final int nameRes;

            Shade(int nameRes) {
                this.nameRes = nameRes;
            }

            public int getNameRes() {
                return nameRes;
            }

            /**
             * values() returns a fresh array on each call, so the list is a new fixed-size copy;
             * for example, [LIGHT, DARK] here. set works on it, but add or remove throw
             * UnsupportedOperationException.
             */
            public static List<Shade> getEntries() {
                return Arrays.asList(values());
            }
        }

        public enum Thickness {
            THIN(R.string.anycons_thickness_thin),
            REGULAR(R.string.anycons_thickness_regular),
            BOLD(R.string.anycons_thickness_bold);

            private final int nameRes;

            Thickness(int nameRes) {
                this.nameRes = nameRes;
            }

            public int getNameRes() {
                return nameRes;
            }

            public static List<Thickness> getEntries() {
                return Arrays.asList(values());
            }
        }
    }

    public static final class Outline {
        private Outline() {
        }

        /**
         * Outline icons are drawn either as lines or filled.
         */
        public enum FillType {
            LINE(R.string.anycons_fill_line),
            FILLED(R.string.anycons_fill_filled);

            private final int nameRes;

            FillType(int nameRes) {
                this.nameRes = nameRes;
            }

            public int getNameRes() {
                return nameRes;
            }

            public static List<FillType> getEntries() {
                return Arrays.asList(values());
            }
        }

        /**
         * This has the same constants and labels as Material.Thickness but is its own type, so a
         * change to one does not carry over to the other.
         */
        public enum Thickness {
            THIN(R.string.anycons_thickness_thin),
            REGULAR(R.string.anycons_thickness_regular),
            BOLD(R.string.anycons_thickness_bold);

            private final int nameRes;

            Thickness(int nameRes) {
                this.nameRes = nameRes;
            }

            public int getNameRes() {
                return nameRes;
            }

            public static List<Thickness> getEntries() {
                return Arrays.asList(values());
            }
        }
    }
}
