/*
 * Pairs a DataInputStream reader with a DataOutputStream writer that share one wire format.
 * Primitives are written bare. Arrays, strings, collections, maps, buffers and objects are
 * preceded by a boolean that is true when the value is null. Collections, maps and buffers are
 * handed to CollectionSerializer, MapSerializer and ByteBufferSerializer, and ILoadable values
 * call back into these same methods for their fields. Reads must mirror writes call for call and
 * type for type, because nothing in the stream says what comes next.
 */
package fensadex.renderlib.caching.serialization;

import fensadex.renderlib.util.ConsoleLogger;
import fensadex.renderlib.util.ValidationUtil;

import java.io.DataInputStream;
import java.io.DataOutputStream;
import java.io.IOException;
import java.nio.ByteBuffer;
import java.util.Collection;
import java.util.Map;
import java.util.function.Supplier;

import sun.nio.ch.DirectBuffer;

public class Serializer {

    public static class In {
        private DataInputStream s;

        public In(DataInputStream s){
            this.s = s;
        }

        public DataInputStream stream(){
            return s;
        }

        public long readL() throws IOException {
            return s.readLong();
        }

        /**
         * Reads the null flag first; on false, it reads an int length and then that many longs.
         * For example, flag false, length 2 and two 8-byte values give a two-element array.
         */
        public long[] readLArr() throws IOException {
            boolean isNull = s.readBoolean();
            if(!isNull){
                int length = s.readInt();
                long[] arr = new long[length];
                for(int i = 0; i < length; i++)
                    arr[i] = s.readLong();
                return arr;
            }
            return null;
        }

        public int readI() throws IOException {
            return s.readInt();
        }

        public int[] readIArr() throws IOException {
            boolean isNull = s.readBoolean();
            if(!isNull){
                int length = s.readInt();
                int[] arr = new int[length];
                for(int i = 0; i < length; i++)
                    arr[i] = s.readInt();
                return arr;
            }
            return null;
        }

        public short readS() throws IOException {
            return s.readShort();
        }

        public byte readB() throws IOException {
            return s.readByte();
        }

        public boolean readBool() throws IOException {
            return s.readBoolean();
        }

        public float readF() throws IOException {
            return s.readFloat();
        }

        public double readD() throws IOException {
            return s.readDouble();
        }

        /**
         * readUTF reads a two-byte length followed by modified UTF-8, matching writeUTF.
         */
        public String readStr() throws IOException {
            boolean isNull = s.readBoolean();
            if(!isNull)
                return s.readUTF();
            return null;
        }

        /**
         * The supplier is called only when the flag says a value follows. A null supplier returns
         * null before the flag is read, which leaves that flag still in the stream.
         */
        public <E, T extends Collection<E>> T readList(Supplier<T> c, Class<E> elemType) throws IOException {
            if(ValidationUtil.isNull(c, () -> ConsoleLogger.warn("Cannot read to null value")))
                return null;
            boolean isNull = s.readBoolean();
            if(!isNull) {
                T out = c.get();
                CollectionSerializer.load(this, out, elemType);
                return out;
            }
            return null;
        }

        /**
         * Mirrors readList, but the key and value classes must match those given to writeMap.
         */
        public <K, V, T extends Map<K, V>> T readMap(Supplier<T> m, Class<K> keyType, Class<V> valueType) throws IOException {
            if(ValidationUtil.isNull(m, () -> ConsoleLogger.warn("Cannot read to null value")))
                return null;
            boolean isNull = s.readBoolean();
            if(!isNull) {
                T out = m.get();
                MapSerializer.load(this, out, keyType, valueType);
                return out;
            }
            return null;
        }

        /**
         * From its position, the supplied buffer needs room for the stored capacity, or put throws
         * BufferOverflowException. It comes back flipped, with its limit at the bytes read.
         */
        public ByteBuffer readBuf(Supplier<ByteBuffer> buf) throws IOException {
            if(ValidationUtil.isNull(buf, () -> ConsoleLogger.warn("Cannot read to null value")))
                return null;
            boolean isNull = s.readBoolean();
            if(!isNull) {
                ByteBuffer out = buf.get();
                if(out instanceof DirectBuffer)
                    return ByteBufferSerializer.load(this, out, true);
                else
                    return ByteBufferSerializer.load(this, out, false);
            }
            return null;
        }

        /**
         * The object is created only for a false flag and then loads its own fields.
         */
        public <T extends ILoadable> T read(Supplier<T> supplier) throws IOException {
            if(ValidationUtil.isNull(supplier, () -> ConsoleLogger.warn("Cannot read to null value")))
                return null;
            boolean isNull = s.readBoolean();
            if(!isNull) {
                T out = supplier.get();
                out.load(this);
                return out;
            }
            return null;
        }

        /**
         * Pairs with write(Object). Boxed primitives are read bare after the flag. String and
         * ILoadable values read a second null flag inside readStr or read(Supplier). An
         * unsupported cls logs a warning and returns null, and the supplier is used only for
         * ILoadable.
         */
        public <T> T read(Supplier<Object> o, Class<T> cls) throws IOException {
            boolean isNull = s.readBoolean();
            if(!isNull) {
                if(cls == Boolean.class) return (T) (Boolean)readBool();
                else if(cls == Byte.class) return (T) (Byte)readB();
                else if(cls == Short.class) return (T) (Short)readS();
                else if(cls == Integer.class) return (T) (Integer)readI();
                else if(cls == Long.class) return (T) (Long)readL();
                else if(cls == Float.class) return (T) (Float)readF();
                else if(cls == Double.class) return (T) (Double)readD();
                else if(cls == String.class) return (T) readStr();
                else if(ILoadable.class.isAssignableFrom(cls))
                    return (T) read(() -> (ILoadable)o.get());
                else
                    ConsoleLogger.warn("Unsupported data type: %s", cls.getName());
            }
            return null;
        }

    }

    public static class Out {
        private DataOutputStream s;

        public Out(DataOutputStream s){
            this.s = s;
        }

        public DataOutputStream stream(){
            return s;
        }

        public void writeL(long l) throws IOException {
            s.writeLong(l);
        }

        // nullable values are preceded by a flag that is true when the value is null
        public void writeLArr(long[] l) throws IOException {
            s.writeBoolean(l == null);
            if(l != null) {
                // The length is written only for a non-null array, so an empty array is stored as
                // flag false plus length 0.
                s.writeInt(l.length);
                for (long o : l)
                    s.writeLong(o);
            }
        }

        public void writeI(int i) throws IOException {
            s.writeInt(i);
        }

        public void writeIArr(int[] i) throws IOException {
            s.writeBoolean(i == null);
            if(i != null) {
                s.writeInt(i.length);
                for (int o : i)
                    s.writeInt(o);
            }
        }

        public void writeS(short sh) throws IOException {
            s.writeShort(sh);
        }

        public void writeB(byte b) throws IOException {
            s.writeByte(b);
        }

        public void writeBool(boolean b) throws IOException {
            s.writeBoolean(b);
        }

        public void writeF(float f) throws IOException {
            s.writeFloat(f);
        }

        public void writeD(double d) throws IOException {
            s.writeDouble(d);
        }

        /**
         * writeUTF throws UTFDataFormatException when the encoded string exceeds 65535 bytes.
         */
        public void writeStr(String str) throws IOException {
            s.writeBoolean(str == null);
            if(str != null)
                s.writeUTF(str);
        }

        /**
         * The element class decides how CollectionSerializer writes each item, so readList must
         * receive the same class.
         */
        public <T> void writeList(Collection<T> c, Class<T> elemType) throws IOException {
            s.writeBoolean(c == null);
            if(c != null)
                CollectionSerializer.save(this, c, elemType);
        }

        public <K, V> void writeMap(Map<K, V> m, Class<K> keyType, Class<V> valueType) throws IOException {
            s.writeBoolean(m == null);
            if(m != null)
                MapSerializer.save(this, m, keyType, valueType);
        }

        /**
         * The whole capacity is written using absolute gets, so the buffer's position and limit
         * neither limit the output nor change.
         */
        public void writeBuf(ByteBuffer buf) throws IOException {
            s.writeBoolean(buf == null);
            if(buf != null) {
                if (buf instanceof DirectBuffer)
                    ByteBufferSerializer.save(this, buf, true);
                else
                    ByteBufferSerializer.save(this, buf, false);
            }
        }

        /**
         * No class name is stored, so the reader must supply the concrete type.
         */
        public void write(ILoadable value) throws IOException {
            s.writeBoolean(value == null);
            if(value != null)
                value.save(this);
        }

        /**
         * Overload choice follows the static type. An ILoadable passed as Object gets two null
         * flags here but only one through write(ILoadable), so the reader must use the matching In
         * method. An unsupported type leaves a false flag with no value after it.
         */
        public void write(Object o) throws IOException {
            s.writeBoolean(o == null);
            if(o != null) {
                if(o instanceof Boolean) writeBool((Boolean)o);
                else if(o instanceof Byte) writeB((Byte) o);
                else if(o instanceof Short) writeS((Short) o);
                else if(o instanceof Integer) writeI((Integer) o);
                else if(o instanceof Long) writeL((Long) o);
                else if(o instanceof Float) writeF((Float) o);
                else if(o instanceof Double) writeD((Double) o);
                else if(o instanceof String) writeStr((String) o);
                else if(o instanceof ILoadable)
                    write((ILoadable) o);
                else
                    ConsoleLogger.warn("Unsupported data type: %s", o.getClass().getName());
            }
        }

    }

}
