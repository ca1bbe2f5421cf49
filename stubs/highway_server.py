#!/usr/bin/env python3
"""Stand-in for the DRALATEC Highway server, for tests and tries on this machine.

A POST to /sync of the default Highway JSON is answered with the hooks that the data file keeps for
the request's masterKey, as {"hooks": {"<provider>": {<hook config>}}}; an unknown or missing
masterKey is refused with 401. The data file maps each master key to its hooks:
{"<masterKey>": {"<provider>": {"dralatecHookClassName": "...", ...}}}.

Usage: python3 stubs/highway_server.py PORT DATA_FILE
It listens on 127.0.0.1 (PORT 0 picks a free port) and prints the port once it is ready."""
import json
import sys
from http.server import BaseHTTPRequestHandler, HTTPServer


class Handler(BaseHTTPRequestHandler):
    def do_POST(self):
        if self.path != "/sync":
            self.send_error(404)
            return
        try:
            request = json.loads(self.rfile.read(int(self.headers.get("Content-Length", 0))))
            hooks = APPS.get(request.get("masterKey"))
        except (ValueError, AttributeError):
            hooks = None
        if hooks is None:
            self.send_error(401)
            return
        body = json.dumps({"hooks": hooks}).encode()
        self.send_response(200)
        self.send_header("Content-Type", "application/json")
        self.send_header("Content-Length", str(len(body)))
        self.end_headers()
        self.wfile.write(body)


with open(sys.argv[2]) as data:
    APPS = json.load(data)
server = HTTPServer(("127.0.0.1", int(sys.argv[1])), Handler)
print(server.server_port, flush=True)
server.serve_forever()
