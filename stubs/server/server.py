#!/usr/bin/env python3
"""Stand-in for the app's two servers, which cannot be had here.

- The config server: POST <baseUrl>api/queryConfigByKey with the form field "key" answers the
  JSON that AdConfigModel reads, for that key, from config.json beside this file; an unknown key
  answers code 0 with a message.
- The stories' web site: used as the JVM's HTTP proxy (http.proxyHost, http.proxyPort), it serves
  story pages by host and path from the folder pages/ beside this file, and 404 for any other.

Usage: server.py PORT (listens on 127.0.0.1 only).
"""
import json
import os
import sys
from http.server import BaseHTTPRequestHandler, ThreadingHTTPServer
from urllib.parse import parse_qs, urlsplit

HERE = os.path.dirname(os.path.abspath(__file__))
with open(os.path.join(HERE, "config.json"), encoding="utf-8") as f:
    CONFIGS = json.load(f)


class Handler(BaseHTTPRequestHandler):
    def answer(self, status, body, kind):
        data = body.encode("utf-8")
        self.send_response(status)
        self.send_header("Content-Type", kind + "; charset=utf-8")
        self.send_header("Content-Length", str(len(data)))
        self.end_headers()
        self.wfile.write(data)

    def do_POST(self):
        length = int(self.headers.get("Content-Length") or 0)
        form = parse_qs(self.rfile.read(length).decode("utf-8"))
        if not self.path.endswith("/api/queryConfigByKey"):
            return self.answer(404, "not found", "text/plain")
        key = form.get("key", [""])[0]
        config = CONFIGS.get(key, {"code": 0, "msg": "no config for key " + key})
        self.answer(200, json.dumps(config, ensure_ascii=False), "application/json")

    def do_GET(self):
        url = urlsplit(self.path)
        page = os.path.normpath(os.path.join(HERE, "pages", url.hostname or "-", url.path.lstrip("/")))
        if not page.startswith(os.path.join(HERE, "pages") + os.sep) or not os.path.isfile(page):
            return self.answer(404, "not found", "text/plain")
        with open(page, encoding="utf-8") as f:
            self.answer(200, f.read(), "text/html")


if __name__ == "__main__":
    ThreadingHTTPServer(("127.0.0.1", int(sys.argv[1])), Handler).serve_forever()
