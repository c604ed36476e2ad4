/*
 * Encodes a ProductOrigin as one field: the value is cast to ProductOriginImpl, and its Integer id
 * is written under ORIGIN_ASSOCIATED_PRODUCT_ID through the encoder context.
 */
package app.launcher;

import java.io.IOException;

/** Writes the associated product id of a {@link ProductOrigin}. */
public final class OriginSerializer implements Serializer {

  public static final OriginSerializer INSTANCE = new OriginSerializer();

  public static final FieldName ORIGIN_ASSOCIATED_PRODUCT_ID =
      FieldName.of("originAssociatedProductId");

  @Override
  public final void encode(Object value, Object context) throws IOException {
      ProductOrigin message = (ProductOrigin) value;
      EncoderContext encoderContext = (EncoderContext) context;
      // Any other ProductOrigin implementation fails this cast.
      Integer productId = ((ProductOriginImpl) message).value;
      encoderContext.write(ORIGIN_ASSOCIATED_PRODUCT_ID, productId);
  }
}
