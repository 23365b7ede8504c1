/*
 * Splits a file's contents into fixed-size blocks and hashes each block with a 64-bit
 * LongHashFunction, so two files can be compared by checksums without keeping their bytes. Each
 * constructor measures the size from one stream, then hash reads a second, fresh stream, so size
 * and blockSize must be set before hash runs. isEqualTo compares sizes and checksums, and save and
 * load write and read the container, size, block size and checksums in one fixed order.
 */
package fensadex.renderlib.caching.util;

import fensadex.renderlib.RenderLibRegistry;
import fensadex.renderlib.caching.serialization.ILoadable;
import fensadex.renderlib.caching.serialization.Serializer;
import fensadex.renderlib.util.ClassUtil;
import fensadex.renderlib.util.IFileContainer;
import fensadex.renderlib.util.StreamUtil;

import java.io.IOException;
import java.io.InputStream;
import java.nio.ByteBuffer;
import java.nio.channels.Channels;
import java.nio.channels.ReadableByteChannel;

import net.openhft.hashing.LongHashFunction;

import org.lwjgl.BufferUtils;

public class HashedFile implements ILoadable {
    public IFileContainer file;
    public int size;
    public int blockSize;
    public long[] checksums;

    public HashedFile() {}

    /**
     * If measuring the size fails, size stays 0 and hash leaves an empty checksum array.
     */
    public HashedFile(IFileContainer file, int blockSize) {
        this.file = file;
        try (InputStream in = file.getStream()) {
            size = StreamUtil.getSize(in);
        } catch (IOException ex) {
            ex.printStackTrace();
        }
        this.blockSize = blockSize;

        hash();
    }

    /**
     * Re-reads and re-hashes the parent's file instead of copying its checksums, so the result
     * reflects the file's current contents and can be compared with the parent.
     */
    public HashedFile(HashedFile parent) {
        this.file = parent.file;
        try (InputStream in = this.file.getStream()) {
            size = StreamUtil.getSize(in);
        } catch (IOException ex) {
            ex.printStackTrace();
        }
        this.blockSize = parent.blockSize;

        hash();
    }

    private void hash() {
        try (ReadableByteChannel c = Channels.newChannel(file.getStream())) {

            ByteBuffer buf = BufferUtils.createByteBuffer(blockSize);
            // One checksum per block, rounded up: size 10 with blockSize 4 gives 3 blocks.
            checksums = new long[(int) Math.ceil((double) size / blockSize)];
            for (int read = 0, checksumIdx = 0,
                     readSize; read < size; read += blockSize)
            {
                // The last block may be short: in that example it starts at 8 and holds min(12,
                // 10) - 8 = 2 bytes, so a 2-byte buffer replaces the full one.
                readSize = Math.min(read + blockSize, size) - read;
                if (readSize != blockSize) buf = BufferUtils.createByteBuffer(readSize);

                buf.clear();
                while (buf.hasRemaining() && c.read(buf) >= 0);

                buf.flip(); // prepare to be read
                checksums[checksumIdx++] = LongHashFunction.wy_3().hashBytes(buf);
            }
        } catch (Exception ex) {
            checksums = null; // unreadable: equal to nothing
            ex.printStackTrace();
        }
    }

    public boolean isEqualTo(HashedFile other) {
        // A null checksum array, left by a failed hash, makes the result false even when an object
        // is compared with itself.
        if (this.checksums == null || other.checksums == null || this.size != other.size || this.checksums.length != other.checksums.length) return false;
        for (int i = 0; i < this.checksums.length; i++) {
            if (this.checksums[i] != other.checksums[i]) return false;
        }
        return true;
    }

    @Override
    public void save(Serializer.Out s) throws IOException {
        // The registry index of the container's class comes first so load can create the same
        // container type before that container reads its own data.
        s.writeI(RenderLibRegistry.FileContainer.indexOf(file.getClass()));
        file.save(s);
        s.writeI(size);
        s.writeI(blockSize);
        s.writeLArr(checksums);
    }

    @Override
    public void load(Serializer.In s) throws IOException {
        // Fields are read in the same order save writes them; changing one side alone breaks every
        // stored entry.
        file = ClassUtil.instance(RenderLibRegistry.FileContainer.get(s.readI()));
        file.load(s);
        size = s.readI();
        blockSize = s.readI();
        checksums = s.readLArr();
    }
}
