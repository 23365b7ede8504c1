/*
 * Lets a type write its fields and read them back in the same order.
 */
package fensadex.renderlib.caching.serialization;

import java.io.IOException;

public interface ILoadable {

    void save(Serializer.Out s) throws IOException;

    void load(Serializer.In s) throws IOException;

}
