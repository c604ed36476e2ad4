/*
 * Adapts one wrapped object to several writer roles, and the constructor used decides that
 * object's type. The field-writing methods cast wrapped to CodedWriter and emit tagged
 * protobuf-style fields, turning zigzag, float and double values into integer bits first. accept
 * treats wrapped as an optional ParcelableRequest and sends it to the client's service in a
 * one-way binder call. get treats wrapped as a Context and resolves a value shared across the
 * process, caching it in CachedValueHolder. Each method casts wrapped to the one type it needs, so
 * calling the wrong role fails with ClassCastException.
 */
package app.launcher;

import android.content.Context;
import android.os.Build;
import android.os.Parcel;
import android.view.View;

import com.google.android.gms.internal.measurement.zzjn$zza;

public final class ViewParcelWriter implements FieldWriter, GroupWriter, BytesWriter, ScalarWriter, RawWriter {
  public Object wrapped;

  public ViewParcelWriter() {}

  public ViewParcelWriter(View v) {
    // API 30 and later get an Api30Writer, and older releases get a Sink, both built from the same
    // view.
    if (Build.VERSION.SDK_INT >= 30) {
      final Api30Writer impl = new Api30Writer(v);
      impl.view = v;
      wrapped = impl;
    } else {
      wrapped = new Sink(v);
    }
  }

  public ViewParcelWriter(final Object object) {
      this.wrapped = object;
  }

  public void writeInt32(final int n, final int n2) throws zzjn$zza {
    final Object wrapped = this.wrapped;
    ((CodedWriter)wrapped).writeInt32Field(n, n2);
  }

  public void writeDouble(final int n, final double n2) throws zzjn$zza {
    final Object wrapped = this.wrapped;
    final CodedWriter writer = (CodedWriter)wrapped;
    // getClass() throws NullPointerException before anything is written if wrapped is null.
    writer.getClass();
    // Raw bits keep NaN payloads as they are, unlike doubleToLongBits, which collapses every NaN
    // to one canonical value.
    writer.writeVarLong64(n, Double.doubleToRawLongBits(n2));
  }

  public void writeInt64(final int n, final long n2) throws zzjn$zza {
    final Object wrapped = this.wrapped;
    ((CodedWriter)wrapped).writeUInt64Field(n, n2);
  }

  public void writeUInt32(final int n, final int n2) throws zzjn$zza {
    final Object wrapped = this.wrapped;
    ((CodedWriter)wrapped).writeUInt32Field(n, n2);
  }

  public void writeFloat(final int n, final float n2) throws zzjn$zza {
    final Object wrapped = this.wrapped;
    final CodedWriter writer = (CodedWriter)wrapped;
    writer.getClass();
    writer.writeVarInt32(n, Float.floatToRawIntBits(n2));
  }

  public void writeEnum(final int n, final int n2) throws zzjn$zza {
    final Object wrapped = this.wrapped;
    ((CodedWriter)wrapped).writeInt32Field(n, n2);
  }

  public void writeFixed64(final int n, final long n2) throws zzjn$zza {
    final Object wrapped = this.wrapped;
    ((CodedWriter)wrapped).writeUInt64Field(n, n2);
  }

  public void writeFixed32(final int n, final int n2) throws zzjn$zza {
    final Object wrapped = this.wrapped;
    ((CodedWriter)wrapped).writeVarInt32(n, n2);
  }

  public void writeSFixed32(final int n, final int n2) throws zzjn$zza {
    final Object wrapped = this.wrapped;
    ((CodedWriter)wrapped).writeVarInt32(n, n2);
  }

  public void writeBool(final int n, final boolean b) throws zzjn$zza {
    final Object wrapped = this.wrapped;
    final CodedWriter writer = (CodedWriter)wrapped;
    // Wire type 0 is followed by a single byte: 1 for true, 0 for false.
    writer.writeTag(n, 0);
    writer.writeByte((byte)(b ? 1 : 0));
  }

  @Override
  public void accept(final Object o, final Object o1) {
    try {
      final RemoteClient client = (RemoteServiceClient)o;
      final TaskCompletion completion = (TaskCompletion)o1;
      final BaseProxy proxy = (ServiceProxy)client.getService();
      final Parcel parcel = Parcel.obtain();
      // The interface token must come first so the receiving stub can check the descriptor before
      // it reads the request.
      parcel.writeInterfaceToken(proxy.descriptor);
      final int marker = ParcelHelper.MARKER;
      final ParcelableRequest request = (ParcelableRequest)this.wrapped;
      // A leading int marks presence: 0 means null and nothing follows, 1 is followed by the
      // request's own fields.
      if (request == null) {
        parcel.writeInt(0);
      } else {
        parcel.writeInt(1);
        request.writeToParcel(parcel, 0);
      }
      try {
        // transaction code 1, no reply parcel, one-way call
        proxy.remote.transact(1, parcel, null, 1);
      } finally {
        // Recycled in finally so the pooled parcel is returned even if transact throws.
        parcel.recycle();
      }
      // Reached only after transact returns, so a failure skips setting the result and goes to the
      // catch.
      completion.setResult(null);
    } catch (Throwable thrown) {
      throw sneakyThrow(thrown);
    }
  }

  public void writeSInt64(final int n, final long n2) throws zzjn$zza {
    final Object wrapped = this.wrapped;
    ((CodedWriter)wrapped).writeUInt64Field(n, n2 >> 63 ^ n2 << 1);
  }

  public void writeSFixed64(final int n, final long n2) throws zzjn$zza {
    final Object wrapped = this.wrapped;
    ((CodedWriter)wrapped).writeVarLong64(n, n2);
  }

  public void writeFixed64Raw(final int n, final long n2) throws zzjn$zza {
    final Object wrapped = this.wrapped;
    ((CodedWriter)wrapped).writeVarLong64(n, n2);
  }

  @Override
  public final Object get() {
      final Context context = (Context)this.wrapped;
      DefaultValue value = CachedValueHolder.VALUE;
      if (value == null) {
          // The unlocked read skips the lock once a value is cached, and the second read under the
          // lock stops two threads from both computing it.
          synchronized (CachedValueHolder.class) {
              value = CachedValueHolder.VALUE;
              if (value == null) {
                  final String type = Build.TYPE;
                  final String tags = Build.TAGS;
                  final Marker marker = MarkerHolder.VALUE;
                  // only eng/userdebug builds signed with dev or test keys resolve a value
                  if ((type.equals("eng") || type.equals("userdebug")) && (tags.contains("dev-keys") || tags.contains("test-keys"))) {
                      // When the build is debuggable and the user is not unlocked, the value is
                      // resolved through DeviceStorage.getDeviceContext instead of the caller's
                      // context.
                      value = CursorQueries.resolveContext((BuildInfo.isDebuggable() && !ThemeUtils.isUserUnlocked(context)) ? DeviceStorage.getDeviceContext(context) : context);
                  } else {
                      value = EmptyValue.INSTANCE;
                  }
                  // EmptyValue is cached as well, so later calls return at once without checking
                  // the build again.
                  CachedValueHolder.VALUE = value;
              }
          }
      }
      return value;
  }

  public void writeMessage(final int n, final Object o, final Schema schema) throws zzjn$zza {
    final Message message = (Message)o;
    final Object wrapped = this.wrapped;
    final CodedWriter writer = (CodedWriter)wrapped;
    writer.writeTag(n, 2);
    // The size is computed from the schema first because the length prefix must come before the
    // body written to writer.nested.
    writer.writeLengthPrefix(message.getSerializedSize(schema));
    schema.writeTo(message, writer.nested);
  }

  public void writeUInt32Zigzag(final int n, final int n2) throws zzjn$zza {
    // 32-bit zigzag: n2 = -3 gives -1 ^ -6 = 5, and n2 = 3 gives 0 ^ 6 = 6.
    final Object wrapped = this.wrapped;
    ((CodedWriter)wrapped).writeUInt32Field(n, n2 >> 31 ^ n2 << 1);
  }

  public void writeGroup(final int n, final Object o, final Schema schema) throws zzjn$zza {
    final Message message = (Message)o;
    final Object wrapped = this.wrapped;
    final CodedWriter writer = (CodedWriter)wrapped;
    // Wire types 3 and 4 open and close the group around the body, which has no length prefix.
    writer.writeTag(n, 3);
    schema.writeTo(message, writer.nested);
    writer.writeTag(n, 4);
  }

  public void writeBytes(final int n, final ByteString byteString) throws zzjn$zza {
    final Object wrapped = this.wrapped;
    final CodedWriter writer = (CodedWriter)wrapped;
    writer.writeTag(n, 2);
    writer.writeLengthPrefix(byteString.size());
    // Only size bytes starting at offset in the backing array are written, matching the length
    // prefix above.
    final int offset = byteString.getOffset();
    final int size = byteString.size();
    writer.writeByteArray(byteString.array, offset, size);
  }

  @SuppressWarnings("unchecked")
  private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
    throw (T) thrown;
  }
}
