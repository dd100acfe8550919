/*
 * Immutable value holder for vector QR-code options. Six fields are stored, while padding 0.0,
 * CodeShape.DEFAULT, ErrorCorrectionLevel.Auto and fourth eye disabled appear only as constants.
 * equals and hashCode mix in these constants, but each compares or hashes identically for every
 * instance, so results depend only on the six stored fields. toString prints the constants
 * alongside the fields.
 */
package qrcode.options;

import qrcore.ErrorCorrectionLevel;
import qrcore.ErrorFormatter;

import qrshape.CodeShape;
import qrshape.PixelOffset;

import qrstyle.BackgroundOptions;
import qrstyle.ColorSet;
import qrstyle.LogoOptions;
import qrstyle.ShapeSet;

/**
 * Options of a vector QR code. Padding, code shape, error correction level and the
 * fourth eye are fixed values and are not stored.
 */
public final class QrVectorOptions {
   public final PixelOffset offset;
   public final ShapeSet shapes;
   public final ColorSet colors;
   public final LogoOptions logo;
   public final BackgroundOptions background;
   public final ErrorFormatter highlighting;

   public QrVectorOptions(PixelOffset offset, ShapeSet shapes, ColorSet colors, LogoOptions logo,
         BackgroundOptions background, ErrorFormatter highlighting) {
      this.offset = offset;
      this.shapes = shapes;
      this.colors = colors;
      this.logo = logo;
      this.background = background;
      this.highlighting = highlighting;
   }

   @Override
   public boolean equals(Object o) {
      if (this == o) {
         return true;
      } else {
         // Every constant term is true for any instance, so two options are equal exactly when all
         // six fields are equal; fields are dereferenced directly, so each must be non-null for
         // equals to return normally.
         return !(o instanceof QrVectorOptions)
            ? false
            : Float.valueOf(0.0F).equals(0.0F)
               && this.offset.equals(((QrVectorOptions)o).offset)
               && this.shapes.equals(((QrVectorOptions)o).shapes)
               && CodeShape.DEFAULT.equals(CodeShape.DEFAULT)
               && this.colors.equals(((QrVectorOptions)o).colors)
               && this.logo.equals(((QrVectorOptions)o).logo)
               && this.background.equals(((QrVectorOptions)o).background)
               && this.highlighting.equals(((QrVectorOptions)o).highlighting);
      }
   }

   @Override
   public int hashCode() {
      // Each step multiplies the running value by 31 and adds the next field's hash.
      // Float.hashCode(0.0F) is 0, so the first term adds nothing, and 961 is 31 squared. The
      // enum's hash is fixed within a process, so equal instances still hash equally.
      return this.highlighting
         .hashCode()
         + (ErrorCorrectionLevel.Auto.hashCode() + (this.background.hashCode() + (this.logo.hashCode() + (this.colors.hashCode() + (CodeShape.DEFAULT.hashCode() + (this.shapes.hashCode() + (this.offset.hashCode() + Float.hashCode(0.0F) * 31) * 31) * 31) * 31) * 31) * 31) * 31)
         * 961;
   }

   @Override
   public String toString() {
      // Constant options are written as literals or fixed constants, so the text reports them even
      // though they are not stored.
      return "QrVectorOptions(padding=0.0, offset="
         + this.offset
         + ", shapes="
         + this.shapes
         + ", codeShape="
         + CodeShape.DEFAULT
         + ", colors="
         + this.colors
         + ", logo="
         + this.logo
         + ", background="
         + this.background
         + ", errorCorrectionLevel="
         + ErrorCorrectionLevel.Auto
         + ", fourthEyeEnabled=false, highlighting="
         + this.highlighting
         + ")";
   }
}
