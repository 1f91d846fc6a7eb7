/*
 * Runs DownloadService against a local HttpServer on a free port and reads what it saved through
 * DownloadFileDaoImpl. The server records every Range header. On a request without one it stalls
 * after FIRST bytes until the latch opens. The first test starts a download, pauses it at that
 * point, resumes it, and checks both the store row and the file bytes. The second test points at a
 * path that answers 404 and starts it until the server has seen two requests.
 */
package com.normezo.education.service;

import android.content.Intent;

import com.normezo.education.TestSupport;
import com.normezo.education.bean.FileInfo;
import com.normezo.education.db.DownloadFileDAO;
import com.normezo.education.db.DownloadFileDaoImpl;
import com.sun.net.httpserver.HttpServer;

import java.io.File;
import java.io.IOException;
import java.io.OutputStream;
import java.io.RandomAccessFile;
import java.net.HttpURLConnection;
import java.net.InetSocketAddress;
import java.nio.file.Files;
import java.util.Arrays;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.atomic.AtomicInteger;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ServiceController;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

/**
 * The download rules: a pause keeps the offset in the store, a resume asks the server for the rest
 * only, and a failed download records nothing and can be started again.
 */
@RunWith(RobolectricTestRunner.class)
public class DownloadServiceTest {
    /**
     * Half of the 20000-byte body, and the point where the first, unranged response stalls.
     */
    private static final int FIRST = 10000;
    private final byte[] body = new byte[2 * FIRST];
    /**
     * One entry per request, "null" when there is no Range header. It is copy-on-write because the
     * server's handler thread adds entries while the test thread reads them.
     */
    private final List<String> ranges = new CopyOnWriteArrayList<>();
    /**
     * Opened by the pause test once the pause is sent, and again in tearDown, so that no handler
     * thread stays blocked in await.
     */
    private final CountDownLatch gate = new CountDownLatch(1);
    private HttpServer http;
    private ServiceController<DownloadService> service;
    private DownloadFileDAO dao;

    @Before
    public void setUp() throws IOException {
        TestSupport.login();
        for (int i = 0; i < body.length; i++) {
            // Each byte is its index mod 251, so offset 10000 holds 211, and offsets 0 and 10000
            // differ.
            body[i] = (byte) (i % 251);
        }
        // a video server that answers ranges, and holds the first answer after FIRST bytes until the gate opens
        http = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        http.createContext("/v.mp4", ex -> {
            String range = ex.getRequestHeaders().getFirst("Range");
            ranges.add(String.valueOf(range));
            // An open-ended range such as "bytes=10000-" keeps only its digits, giving 10000; a
            // range with two numbers would run them together.
            int from = range == null ? 0 : Integer.parseInt(range.replaceAll("\\D", ""));
            // The declared length is what remains from the offset: 20000 with no range, 10000 for
            // bytes=10000-.
            ex.sendResponseHeaders(range == null ? HttpURLConnection.HTTP_OK : HttpURLConnection.HTTP_PARTIAL, body.length - from);
            OutputStream out = ex.getResponseBody();
            try {
                if (range == null) {
                    out.write(body, 0, FIRST);
                    out.flush();
                    // The handler holds the connection after FIRST bytes and then continues from
                    // FIRST. The catch below swallows the write error once the paused client has
                    // closed.
                    gate.await();
                    from = FIRST;
                }
                out.write(body, from, body.length - from);
            } catch (IOException | InterruptedException e) {
                // the paused download hung up
            }
            ex.close();
        });
        http.start();
        service = Robolectric.buildService(DownloadService.class).create();
        dao = new DownloadFileDaoImpl(RuntimeEnvironment.getApplication());
    }

    @After
    public void tearDown() {
        gate.countDown();
        http.stop(0);
    }

    private void send(String action, String path) {
        // Every call uses id "v9" and the same file name, so start, pause and resume address one
        // store row and one file.
        FileInfo fileInfo = new FileInfo("v9", "http://127.0.0.1:" + http.getAddress().getPort() + path, "视频.mp4", 0, 0, null);
        // startCommand hands the intent to onStartCommand at once; the transfer runs on, so the
        // tests poll with idleUntil.
        service.withIntent(new Intent(action).putExtra("fileInfo", fileInfo)).startCommand(0, 1);
    }

    @Test
    public void pauseKeepsTheOffsetAndResumeFetchesOnlyTheRest() throws IOException {
        File file = new File(DownloadService.getNextDownloadPath(), "视频.mp4");
        send("ACTION_START", "/v.mp4");
        // FIRST bytes on disk is the point where the server stalls, so the pause is sure to land
        // before the body is complete.
        TestSupport.idleUntil(() -> file.length() == FIRST);
        send("ACTION_END", "/v.mp4");
        // Opening the gate after the pause lets the handler try to send the rest; the store must
        // still end at FIRST.
        gate.countDown();
        TestSupport.idleUntil(() -> dao.getFileInfo("v9").getFinished() == FIRST);
        // the unfinished download stays in the store, so the local list leaves its file out
        assertEquals(FIRST, dao.getAllFileInfo().get(0).getFinished());
        // The recorded length is the full 20000 taken from the first response, not the part
        // received.
        assertEquals(body.length, dao.getFileInfo("v9").getLength());
        assertTrue(dao.isExists("视频.mp4", 0));
        assertEquals(FIRST, file.length());

        // a mark in the part already on disk stays: the resume does not fetch it again
        try (RandomAccessFile raf = new RandomAccessFile(file, "rw")) {
            // RandomAccessFile.write(int) writes the low 8 bits, so byte 0 becomes the complement
            // of body[0].
            raf.write(~body[0]);
        }
        send("ACTION_START", "/v.mp4");
        // The row disappears only when the resumed download completes, so null marks the end.
        TestSupport.idleUntil(() -> dao.getFileInfo("v9") == null);
        // Exactly two requests: the first without a range, and the resume asking from 10000
        // onward.
        assertEquals(Arrays.asList("null", "bytes=" + FIRST + "-"), ranges);
        byte[] saved = Files.readAllBytes(file.toPath());
        // Byte 0 still holds the mark, so the resume did not rewrite it; with the mark undone, the
        // whole file must equal the body.
        assertEquals((byte) ~body[0], saved[0]);
        saved[0] = body[0];
        assertArrayEquals(body, saved);
    }

    @Test
    public void aFailedDownloadRecordsNothingAndCanStartAgain() {
        final AtomicInteger requests = new AtomicInteger();
        // Added to the running server, this path answers 404 with no body (length -1) and counts
        // each hit.
        http.createContext("/gone.mp4", ex -> {
            requests.incrementAndGet();
            ex.sendResponseHeaders(HttpURLConnection.HTTP_NOT_FOUND, -1);
            ex.close();
        });
        // Each time idleUntil tests the condition it sends one more start, so reaching two
        // requests shows that a start after a failure still reaches the server.
        TestSupport.idleUntil(() -> {
            send("ACTION_START", "/gone.mp4");
            return requests.get() >= 2;
        });
        // The failed attempts leave no row in the store.
        assertTrue(dao.getAllFileInfo().isEmpty());
    }
}
