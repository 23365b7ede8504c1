/*
 * Writes and reads a collection as an int count followed by each element, choosing the Serializer
 * call from the element class the caller passes. Boxed primitives and String go through the
 * matching Serializer.Out or Serializer.In primitive call. ILoadable types save and load their own
 * fields, and load builds each item through ClassUtil.instance. Save and load must be given the
 * same element class, because the stream stores no type tags and would otherwise be read as the
 * wrong widths.
 */
package fensadex.renderlib.caching.serialization;

import fensadex.renderlib.util.ClassUtil;
import fensadex.renderlib.util.ConsoleLogger;

import java.io.IOException;
import java.util.Collection;

public class CollectionSerializer {

    /**
     * elem is compared by identity, so passing Number.class or Object.class reaches the warning
     * even when every element is an Integer.
     */
    public static <T> void save(Serializer.Out s, Collection<T> o, Class<T> elem) throws IOException {
        // The count is written before the type check, so an unsupported class leaves a size in the
        // stream with no elements after it.
        s.writeI(o.size());
        if(elem == Byte.class){
            var c = (Collection<Byte>)o;
            // Unboxing here throws NullPointerException on a null element; of all the branches,
            // only String elements carry their own null flag.
            for(byte b : c)
                s.writeB(b);
        } else if(elem == Short.class){
            var c = (Collection<Short>) o;
            for(short b : c)
                s.writeS(b);
        } else if(elem == Integer.class){
            var c = (Collection<Integer>) o;
            for(int b : c)
                s.writeI(b);
        } else if(elem == Long.class){
            var c = (Collection<Long>) o;
            for(long b : c)
                s.writeL(b);
        } else if(elem == Float.class){
            var c = (Collection<Float>) o;
            for(float b : c)
                s.writeF(b);
        } else if(elem == Double.class){
            var c = (Collection<Double>) o;
            for(double b : c)
                s.writeD(b);
        } else if(elem == Boolean.class){
            var c = (Collection<Boolean>) o;
            for(boolean b : c)
                s.writeBool(b);
        } else if(elem == String.class){
            var c = (Collection<String>) o;
            for(String b : c)
                s.writeStr(b);
        } else if(ILoadable.class.isAssignableFrom(elem)){
            var c = (Collection<ILoadable>) o;
            for(ILoadable b : c)
                b.save(s);
        } else
            ConsoleLogger.warn("Unsupported data type: %s", elem.getName());
    }

    /**
     * Appends to o without clearing it, so existing elements stay ahead of the loaded ones; a
     * stored count of 3 adds exactly three elements.
     */
    public static <T> void load(Serializer.In s, Collection<T> o, Class<T> elem) throws IOException {
        int size = s.readI();
        if(elem == Byte.class){
            var c = (Collection<Byte>) o;
            for(int i = 0; i < size; i++) {
                c.add(s.readB());
            }
        } else if(elem == Short.class){
            var c = (Collection<Short>) o;
            for(int i = 0; i < size; i++) {
                c.add(s.readS());
            }
        } else if(elem == Integer.class){
            var c = (Collection<Integer>) o;
            for(int i = 0; i < size; i++) {
                c.add(s.readI());
            }
        } else if(elem == Long.class){
            var c = (Collection<Long>) o;
            for(int i = 0; i < size; i++) {
                c.add(s.readL());
            }
        } else if(elem == Float.class){
            var c = (Collection<Float>) o;
            for(int i = 0; i < size; i++) {
                c.add(s.readF());
            }
        } else if(elem == Double.class){
            var c = (Collection<Double>) o;
            for(int i = 0; i < size; i++) {
                c.add(s.readD());
            }
        } else if(elem == Boolean.class){
            var c = (Collection<Boolean>) o;
            for(int i = 0; i < size; i++) {
                c.add(s.readBool());
            }
        } else if(elem == String.class){
            var c = (Collection<String>) o;
            for(int i = 0; i < size; i++) {
                c.add(s.readStr());
            }
        } else if(ILoadable.class.isAssignableFrom(elem)){
            var c = (Collection<ILoadable>) o;
            for(int i = 0; i < size; i++) {
                // A fresh instance is made from elem for every element and filled by its own load
                // before being added.
                ILoadable item = (ILoadable) ClassUtil.instance(elem);
                item.load(s);
                c.add(item);
            }
        } else
            ConsoleLogger.warn("Unsupported data type: %s", elem.getName());
    }

}
