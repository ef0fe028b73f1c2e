/*
 * Reads and writes an AVC decoder configuration record held in a ByteBuffer. The ByteBuffer
 * constructor parses the four header bytes, the bit-packed length size and counts, the
 * length-prefixed SPS and PPS lists, and then an optional extension block. write emits the same
 * layout from the fields, and getSize returns the number of bytes write will produce, so callers
 * can size the output buffer first. The reserved padding bits are stored rather than dropped, so a
 * parsed record is written back with the same bits.
 */
package media.avc;

import java.nio.ByteBuffer;
import java.util.ArrayList;
import java.util.List;

import org.mp4parser.boxes.iso14496.part1.objectdescriptors.BitReaderBuffer;
import org.mp4parser.boxes.iso14496.part1.objectdescriptors.BitWriterBuffer;

import org.mp4parser.tools.IsoTypeReader;
import org.mp4parser.tools.IsoTypeWriter;

public class AvcDecoderConfigRecord {
    public String toString() {
        return "AvcDecoderConfigurationRecord{" +
                "configurationVersion=" + configurationVersion +
                ", avcProfileIndication=" + avcProfileIndication +
                ", profileCompatibility=" + profileCompatibility +
                ", avcLevelIndication=" + avcLevelIndication +
                ", lengthSizeMinusOne=" + lengthSizeMinusOne +
                ", hasExts=" + hasExts +
                ", chromaFormat=" + chromaFormat +
                ", bitDepthLumaMinus8=" + bitDepthLumaMinus8 +
                ", bitDepthChromaMinus8=" + bitDepthChromaMinus8 +
                ", lengthSizeMinusOnePaddingBits=" + lengthSizeMinusOnePaddingBits +
                ", numberOfSequenceParameterSetsPaddingBits=" + sequenceParameterSetsPaddingBits +
                ", chromaFormatPaddingBits=" + chromaFormatPaddingBits +
                ", bitDepthLumaMinus8PaddingBits=" + bitDepthLumaPaddingBits +
                ", bitDepthChromaMinus8PaddingBits=" + bitDepthChromaPaddingBits +
                '}';
    }

    public int configurationVersion;
    public int avcProfileIndication;
    public int profileCompatibility;
    public int avcLevelIndication;
    /**
     * Two-bit value equal to the NAL length field size in bytes minus one; for example, 3 means
     * 4-byte lengths.
     */
    public int lengthSizeMinusOne;
    public List<byte[]> spsList = new ArrayList<byte[]>();
    public List<byte[]> ppsList = new ArrayList<byte[]>();
    /**
     * Set to false by the parser when fewer than 4 bytes remain after the PPS list; write and
     * getSize then leave out the extension block.
     */
    public boolean hasExts = true;
    /**
     * Defaults for records built with the no-argument constructor; parsing a record that has no
     * extension block sets all three to -1.
     */
    public int chromaFormat = 1;
    public int bitDepthLumaMinus8 = 0;
    public int bitDepthChromaMinus8 = 0;
    public List<byte[]> spsExtList = new ArrayList<byte[]>();

    /**
     * The defaults are all ones at each width: 63 is six set bits, 7 is three and 31 is five.
     */
    public int lengthSizeMinusOnePaddingBits = 63; // 6 bits
    public int sequenceParameterSetsPaddingBits = 7; // 3 bits
    public int chromaFormatPaddingBits = 31; // 5 bits
    public int bitDepthLumaPaddingBits = 31; // 5 bits
    public int bitDepthChromaPaddingBits = 31; // 5 bits

    public AvcDecoderConfigRecord() {
    }

    public AvcDecoderConfigRecord(ByteBuffer in) {
        configurationVersion = IsoTypeReader.readUInt8(in);

        avcProfileIndication = IsoTypeReader.readUInt8(in);
        profileCompatibility = IsoTypeReader.readUInt8(in);
        avcLevelIndication = IsoTypeReader.readUInt8(in);

        BitReaderBuffer bvr = new BitReaderBuffer(in);
        // The 6+2+3+5 bits read here fill exactly the two packed bytes that follow the four header
        // bytes.
        lengthSizeMinusOnePaddingBits = bvr.readBits(6);
        lengthSizeMinusOne = bvr.readBits(2);
        sequenceParameterSetsPaddingBits = bvr.readBits(3);

        // Five bits, so at most 31 SPS entries.
        int numOfSequenceParameterSets = bvr.readBits(5);

        for (int i = 0; i < numOfSequenceParameterSets; i++) {
            // Each SPS has a 16-bit big-endian length prefix; in.get throws
            // BufferUnderflowException if the buffer holds fewer bytes than that length.
            int sequenceParameterSetLength = IsoTypeReader.readUInt16(in);
            byte[] sequenceParameterSetNALUnit = new byte[sequenceParameterSetLength];
            in.get(sequenceParameterSetNALUnit);
            spsList.add(sequenceParameterSetNALUnit);
        }
        // The PPS count takes a full byte, from 0 to 255.
        long numOfPictureParameterSets = IsoTypeReader.readUInt8(in);
        for (int i = 0; i < numOfPictureParameterSets; i++) {
            int pictureParameterSetLength = IsoTypeReader.readUInt16(in);
            byte[] pictureParameterSetNALUnit = new byte[pictureParameterSetLength];
            in.get(pictureParameterSetNALUnit);
            ppsList.add(pictureParameterSetNALUnit);
        }

        if (in.remaining() < 4) {
            hasExts = false;
        }
        // The extension block is read only if the bytes are present and the profile is one of the
        // four listed values; otherwise -1 marks the fields as absent.
        if (!hasExts || (avcProfileIndication != 100
                && avcProfileIndication != 110 && avcProfileIndication != 122
                && avcProfileIndication != 144)) {
            chromaFormat = bitDepthLumaMinus8 = bitDepthChromaMinus8 = -1;
        } else {
            // A new bit reader is needed for the three packed extension bytes that come after the
            // PPS list.
            bvr = new BitReaderBuffer(in);
            chromaFormatPaddingBits = bvr.readBits(6);
            chromaFormat = bvr.readBits(2);
            bitDepthLumaPaddingBits = bvr.readBits(5);
            bitDepthLumaMinus8 = bvr.readBits(3);
            bitDepthChromaPaddingBits = bvr.readBits(5);
            bitDepthChromaMinus8 = bvr.readBits(3);
            long numOfSequenceParameterSetExt = IsoTypeReader.readUInt8(in);
            for (int i = 0; i < numOfSequenceParameterSetExt; i++) {
                int sequenceParameterSetExtLength = IsoTypeReader.readUInt16(in);
                byte[] sequenceParameterSetExtNALUnit = new byte[sequenceParameterSetExtLength];
                in.get(sequenceParameterSetExtNALUnit);
                spsExtList.add(sequenceParameterSetExtNALUnit);
            }
        }
    }

    /**
     * Writes fields in the same order the constructor reads them; out needs at least getSize()
     * bytes remaining, or put throws BufferOverflowException.
     */
    public void write(ByteBuffer out) {
        IsoTypeWriter.writeUInt8(out, configurationVersion); // bit(8) configurationVersion
        IsoTypeWriter.writeUInt8(out, avcProfileIndication); //unsigned int(8) AVCProfileIndication
        IsoTypeWriter.writeUInt8(out, profileCompatibility); //bit(8) profile_compatibility
        IsoTypeWriter.writeUInt8(out, avcLevelIndication); //unsigned int(8) AVCLevelIndication

        BitWriterBuffer bvw = new BitWriterBuffer(out);
        bvw.writeBits(lengthSizeMinusOnePaddingBits, 6);
        bvw.writeBits(lengthSizeMinusOne, 2);

        bvw.writeBits(sequenceParameterSetsPaddingBits, 3);
        // The SPS count is written in five bits, matching the width the parser reads.
        bvw.writeBits(spsList.size(), 5);
        for (byte[] bytes : spsList) {
            IsoTypeWriter.writeUInt16(out, bytes.length);
            out.put(bytes);
        }

        IsoTypeWriter.writeUInt8(out, ppsList.size());

        for (byte[] bytes : ppsList) {
            IsoTypeWriter.writeUInt16(out, bytes.length);
            out.put(bytes);
        }
        // Same condition as in the constructor and getSize, so a parsed record, its written form
        // and its computed size agree on whether the extension block is there.
        if (!hasExts ||
                (avcProfileIndication != 100
                        && avcProfileIndication != 110 && avcProfileIndication != 122
                        && avcProfileIndication != 144)) {
            return;
        }
        bvw = new BitWriterBuffer(out);
        bvw.writeBits(chromaFormatPaddingBits, 6);
        bvw.writeBits(chromaFormat, 2);
        bvw.writeBits(bitDepthLumaPaddingBits, 5);
        bvw.writeBits(bitDepthLumaMinus8, 3);
        bvw.writeBits(bitDepthChromaPaddingBits, 5);
        bvw.writeBits(bitDepthChromaMinus8, 3);
        IsoTypeWriter.writeUInt8(out, spsExtList.size());
        for (byte[] bytes : spsExtList) {
            IsoTypeWriter.writeUInt16(out, bytes.length);
            out.put(bytes);
        }
    }

    /**
     * Example: one 20-byte SPS and one 4-byte PPS with a profile that has no extensions gives 6 +
     * (2+20) + 1 + (2+4) = 35 bytes.
     */
    public long getSize() {
        long length = 6; // 6 bytes fixed header
        for (byte[] bytes : spsList) {
            length += 2;
            length += bytes.length;
        }
        length++; // pps count
        for (byte[] bytes : ppsList) {
            length += 2;
            length += bytes.length;
        }
        if (!hasExts ||
                (avcProfileIndication != 100
                        && avcProfileIndication != 110 && avcProfileIndication != 122
                        && avcProfileIndication != 144)) {
            return length;
        }
        // Three packed extension bytes plus the one-byte count; each extension entry then adds its
        // 2-byte prefix and its length.
        length += 4;
        for (byte[] bytes : spsExtList) {
            length += 2;
            length += bytes.length;
        }

        return length;
    }
}
