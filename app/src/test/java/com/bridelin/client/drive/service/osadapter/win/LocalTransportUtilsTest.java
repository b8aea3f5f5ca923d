/*
 * Checks the framing that LocalTransportUtils puts around messages on the Windows local transport.
 * A request written with sendRequest must read back through receiveHeader and receiveBody with the
 * same message id, signature, body size and body bytes. Headers with a wrong signature or a
 * mismatched size complement are built directly with Header and SDLOutBuffer, and receiveHeader
 * must reject them with an IOException.
 */
package com.bridelin.client.drive.service.osadapter.win;

import com.bridelin.client.drive.win.lt.Header;
import com.bridelin.client.sdl.SDLOutBuffer;
import org.junit.jupiter.api.Test;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.DataInputStream;
import java.io.IOException;
import java.nio.charset.StandardCharsets;

import static org.junit.jupiter.api.Assertions.assertArrayEquals;
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertThrows;

/**
 * Framing of the Windows local transport with the win.lt header.
 */
class LocalTransportUtilsTest {

    /**
     * Any fixed value works here. The same value is given to the writer and the reader, and the
     * negative test adds one to it to produce a mismatch.
     */
    private static final int SIGNATURE = 0x5844;

    private static DataInputStream in(byte[] data) {
        return new DataInputStream(new ByteArrayInputStream(data));
    }

    @Test
    void aRequestRoundTripsThroughTheHeader() throws Exception {
        LocalTransportUtils lt = new LocalTransportUtils(SIGNATURE);
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        byte[] body = "body".getBytes(StandardCharsets.UTF_8);
        // The header and body are written with message id 7 to an in-memory stream, and the
        // reading side then parses the captured bytes.
        lt.sendRequest(7, out, body);

        DataInputStream in = in(out.toByteArray());
        LocalTransportUtils.SdlHeader header = lt.receiveHeader(in);
        assertEquals(7, header.getBare().MessageId);
        assertEquals(SIGNATURE, header.getBare().Signature);
        assertEquals(body.length, header.getBare().BodySize);
        assertArrayEquals(body, lt.receiveBody(header, in));
    }

    /**
     * Builds encoded header bytes with chosen signature and size fields, so the reader can be fed
     * values that sendRequest would never write.
     */
    private static byte[] header(int signature, int bodySize, int bodySizeNeg) throws Exception {
        Header h = new Header();
        h.Signature = signature;
        h.BodySize = bodySize;
        h.BodySizeNeg = bodySizeNeg;
        SDLOutBuffer out = new SDLOutBuffer();
        h.encode(out);
        return out.getData();
    }

    @Test
    void aWrongSignatureOrSizeComplementIsRejected() throws Exception {
        LocalTransportUtils lt = new LocalTransportUtils(SIGNATURE);
        // Only the signature is wrong here, one above the expected value, while ~16, which is -17,
        // is the correct complement of 16.
        assertThrows(IOException.class, () -> lt.receiveHeader(in(header(SIGNATURE + 1, 16, ~16))));
        // The signature is right, but -16 is given where ~16, that is -17, is expected, so an
        // arithmetic negation is not accepted in place of the bitwise complement.
        assertThrows(IOException.class, () -> lt.receiveHeader(in(header(SIGNATURE, 16, -16))));
    }
}
